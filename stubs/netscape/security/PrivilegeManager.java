package netscape.security;

/**
 * Stand-in for the privilege calls of the Netscape browser JVM. This runtime has no applet
 * sandbox, so every privilege asked for is granted and nothing else happens.
 */
public class PrivilegeManager {
	public static void enablePrivilege(String privilegio) {
	}

	public static void disablePrivilege(String privilegio) {
	}
}
