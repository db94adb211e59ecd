/*
 * Callback contract with two hooks, one to adjust a GlideBuilder's options and one to register
 * components on Glide's Registry.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideModule {
    void applyOptions(Context context, GlideBuilder builder);

    void registerComponents(Context context, Glide glide, Registry registry);
}
