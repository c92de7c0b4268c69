package com.ms.security;

/**
 * Stand-in for the permission names of the Microsoft browser JVM, used with PolicyEngine.
 */
public class PermissionID {
	public static final PermissionID FILEIO = new PermissionID();
	public static final PermissionID NETIO = new PermissionID();
}
