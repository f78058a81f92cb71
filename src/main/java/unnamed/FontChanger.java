/*
 * Loads one typeface from the app's assets when constructed and sets it on every TextView below a
 * given ViewGroup, descending through nested groups.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies one font from the app's assets to every text view (so also buttons and edit texts) in
 * a view tree.
 */
public class FontChanger {

    private final Typeface typeface;

    public FontChanger(AssetManager assets, String assetFontPath) {
        typeface = Typeface.createFromAsset(assets, assetFontPath);
    }

    public void replaceFonts(ViewGroup root) {
        if (root == null) {
            return;
        }
        // Only descendants are changed, never root itself; a null root or a group with no children
        // does nothing.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                replaceFonts((ViewGroup) child);
            }
        }
    }
}
