package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of WebPageFragment: the toolbar title and the URL to load. NavArgsLazy
 * builds it through the static fromBundle(Bundle).
 */
public final class WebPageArgs implements NavArgs {
    public final String title;
    public final String url;

    public WebPageArgs(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static WebPageArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(WebPageArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return new WebPageArgs(bundle.getString("title"), bundle.getString("url"));
    }
}
