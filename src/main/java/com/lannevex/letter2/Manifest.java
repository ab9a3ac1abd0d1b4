/*
 * Holds the package's C2D_MESSAGE permission name as a constant.
 */
package com.lannevex.letter2;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.lannevex.letter2.permission.C2D_MESSAGE";
  }
}
