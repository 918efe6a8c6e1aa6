/*
 * Holds two bitmaps and a frame index in static fields so one screen can store them and another
 * read them back. The values are shared by every caller in the process, and dt_user_image has a
 * getter here but can only be assigned directly.
 */
package dorvovia.womengirlsselfiehairstyles.Model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class DataTransferModel implements Serializable {
    public static Bitmap dt_image,dt_user_image;
    public static int dt_Frame;

    public static Bitmap getDt_user_image() {
        return dt_user_image;
    }

    public static int getDt_Frame() {
        return dt_Frame;
    }

    public static Bitmap getDt_image() {
        return dt_image;
    }

    public static void setDt_Frame(int dt_Frame) {
        DataTransferModel.dt_Frame = dt_Frame;
    }

    public static void setDt_image(Bitmap dt_image) {
        DataTransferModel.dt_image = dt_image;
    }
}
