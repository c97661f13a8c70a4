package config;

/** The app's ad settings: its key and, for each screen, a primary, secondary and fallback ad unit. */
public final class AdIds {
    public static final AdIds INSTANCE = new AdIds();

    private AdIds() {
    }

    public static String getAppKey() {
        return "app-key";
    }

    public String getSplashPrimaryId() {
        return "splash-primary";
    }

    public String getSplashSecondaryId() {
        return "splash-secondary";
    }

    public String getSplashFallbackId() {
        return "splash-fallback";
    }

    public String getSecondPrimaryId() {
        return "second-primary";
    }

    public String getSecondSecondaryId() {
        return "second-secondary";
    }

    public String getSecondFallbackId() {
        return "second-fallback";
    }
}
