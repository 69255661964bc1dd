package com.philips.professionaldisplaysolutions.jedi;

import com.philips.professionaldisplaysolutions.jedi.exceptions.JEDIException;

/**
 * Getters declare no exception; setters can throw JEDIException. No range for brightness,
 * sharpness, color or contrast is fixed here, so values cannot be checked against this interface.
 */
public interface IPictureControl {

     /**
      * Presets for setSmartPicture and getSmartPicture. Constant order sets the ordinals, so
      * insert new presets only where no stored ordinal depends on them.
      */
     enum SmartPicture {
        PERSONAL,
        VIVID,
        NATURAL,
        STANDARD,
        MOVIE,
        GAME,
        COMPUTER
    }

    /**
     * These are the four geometry options named in the getPictureFormat documentation.
     */
    enum PictureFormat{
        WIDE_SCREEN,
        FILL_SCREEN,
        FIT_TO_SCREEN,
        UNSCALED
    }

    /**
     * Note: when this feature is not supported, its level must be hidden from the user
     * @return Brightness value.
     */
    int getBrightness();
    /**
     * Note: when this feature is not supported, its level must be hidden from the user
     * @return sharpness value.
     */
    int getSharpness();

    /**
     * Note: when this feature is not supported, its level must be hidden from the user
     * @return color value.
     */
    int getColor();

    /**
     * Note: when this feature is not supported, its level must be hidden from the user
     * @return contrast value.
     */
    int getContrast();

    /**
     * This method is used to get the value of smartPicture
     * @return value of smartPicture
     */
    SmartPicture getSmartPicture();

    /**
     * This method is used to get the value of VideoMute, which is a hard video mute,
     * which cannot be affected by any function outside this component.
     * @return video mute state
     */
    boolean isVideoMuted();

    /**
     * This method is used to get the Value of PictureFormat
     * The picture format includes all possible geometry changes, such as Wide Screen, Fill Screen, Fit to Screen or Unscaled.
     *
     * @return picture format
     *
     */
    PictureFormat getPictureFormat();

    /**
     * Note: when this feature is not supported, its level must be hidden from the user
     *
     * @param new_brightness
     */
    void setBrightness(int new_brightness) throws JEDIException;

    /**
     * Note: when this feature is not supported, its level must be hidden from the user
     *
     * @param new_sharpness
     */
    void setSharpness(int new_sharpness) throws JEDIException;

    /**
     * Note: when this feature is not supported, its level must be hidden from the user
     *
     * @param new_color
     */
    void setColor(int new_color) throws JEDIException;

    /**
     * Note: when this feature is not supported, its level must be hidden from the user
     *
     * @param new_contrast
     */
    void setContrast(int new_contrast) throws JEDIException;

    /**
     * This method is used to set new value of the SmartPicture
     */
    void setSmartPicture(SmartPicture new_smartPicture) throws JEDIException;

    /**
     *  to control the video mute, this represents a hard mute.
     */
    void setVideoMute(boolean mute) throws JEDIException;

    /**
     * This method is used to set new value of the pictureFormat
     * @param new_pictureFormat New Picture format shall be passed
     */
    void setPictureFormat(PictureFormat new_pictureFormat) throws JEDIException;

}
