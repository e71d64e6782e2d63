package us.lorretia.help;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
