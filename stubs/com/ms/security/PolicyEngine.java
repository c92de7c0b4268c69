package com.ms.security;

/**
 * Stand-in for the privilege calls of the Microsoft browser JVM. This runtime has no applet
 * sandbox, so every permission asked for is granted and nothing else happens.
 */
public class PolicyEngine {
	public static void assertPermission(PermissionID permesso) {
	}
}
