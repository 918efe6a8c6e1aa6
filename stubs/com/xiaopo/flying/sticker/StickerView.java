package com.xiaopo.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the sticker library's StickerView, which no registry here serves. The app adds its
 * stickers as its own sticker.StickerView, so this one holds none and locking it changes nothing.
 */
public class StickerView extends FrameLayout {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView setLocked(boolean locked) {
        return this;
    }
}
