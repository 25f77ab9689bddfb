/*
 * A singleton whose load or loadUrl returns a fresh Request. Its setters only record options, and
 * into(view) turns them into one Glide call. Pausing and resuming go through usable, so a
 * destroyed activity is skipped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Image loading through Glide: load(model) starts a request whose options are chained and which
 * is started by into(view). Requests of an activity pause while it is paused or stopped.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * load and loadUrl build the same Request; loadUrl only narrows the model type to String.
     */
    public Request load(Object model) {
        return new Request(model);
    }

    public Request loadUrl(String url) {
        return new Request(url);
    }

    public void pauseRequests(Context context) {
        // Glide.with throws for a destroyed activity, hence the check.
        if (usable(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    public void resumeRequests(Context context) {
        if (usable(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Paused and stopped both pause and only resumed resumes, so a stopped activity's loads wait
     * until it comes back.
     */
    public void onActivityPaused(Activity activity) {
        pauseRequests(activity);
    }

    public void onActivityStopped(Activity activity) {
        pauseRequests(activity);
    }

    public void onActivityResumed(Activity activity) {
        resumeRequests(activity);
    }

    private static boolean usable(Context context) {
        // Any context that is not an activity always counts as usable.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    /**
     * One image request; options are applied when into(view) runs.
     */
    public static final class Request {
        private final Object model;
        /**
         * Zero means no placeholder is set; the same holds for error.
         */
        private int placeholder;
        private int error;
        /**
         * Animation is on by default, and crossFade only matters while it stays on.
         */
        private boolean animate = true;
        private boolean crossFade;

        Request(Object model) {
            this.model = model;
        }

        public Request placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        public Request error(int resId) {
            error = resId;
            return this;
        }

        public Request animate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public Request dontAnimate(boolean dontAnimate) {
            // dontAnimate(true) equals animate(false), and whichever is called last wins.
            this.animate = !dontAnimate;
            return this;
        }

        public Request crossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public void into(ImageView view) {
            // Glide.with(view) ties the load to the view's host, so it stops along with that
            // fragment or activity.
            RequestBuilder<Drawable> request = Glide.with(view).load(model);
            if (placeholder != 0) {
                request = request.placeholder(placeholder);
            }
            if (error != 0) {
                request = request.error(error);
            }
            // Example: animate(false).crossFade(true) gives no animation at all, since dontAnimate
            // takes precedence. With animation on and crossFade off, no transition is set here.
            if (!animate) {
                request = request.dontAnimate();
            } else if (crossFade) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            }
            // Starts the load into the view, replacing any earlier Glide request on it.
            request.into(view);
        }
    }
}
