/* Stands in for the display's own implementation of IPictureControl: keeps each picture setting in memory as given. */
package com.philips.professionaldisplaysolutions.jedi;

public class PictureControl implements IPictureControl {
    private int brightness;
    private int sharpness;
    private int color;
    private int contrast;
    private SmartPicture smartPicture = SmartPicture.PERSONAL;
    private boolean videoMuted;
    private PictureFormat pictureFormat = PictureFormat.WIDE_SCREEN;

    @Override
    public int getBrightness() {
        return brightness;
    }

    @Override
    public int getSharpness() {
        return sharpness;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public int getContrast() {
        return contrast;
    }

    @Override
    public SmartPicture getSmartPicture() {
        return smartPicture;
    }

    @Override
    public boolean isVideoMuted() {
        return videoMuted;
    }

    @Override
    public PictureFormat getPictureFormat() {
        return pictureFormat;
    }

    @Override
    public void setBrightness(int new_brightness) {
        brightness = new_brightness;
    }

    @Override
    public void setSharpness(int new_sharpness) {
        sharpness = new_sharpness;
    }

    @Override
    public void setColor(int new_color) {
        color = new_color;
    }

    @Override
    public void setContrast(int new_contrast) {
        contrast = new_contrast;
    }

    @Override
    public void setSmartPicture(SmartPicture new_smartPicture) {
        smartPicture = new_smartPicture;
    }

    @Override
    public void setVideoMute(boolean mute) {
        videoMuted = mute;
    }

    @Override
    public void setPictureFormat(PictureFormat new_pictureFormat) {
        pictureFormat = new_pictureFormat;
    }
}
