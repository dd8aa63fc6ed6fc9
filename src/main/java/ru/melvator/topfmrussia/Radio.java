/*
 * Holds one radio station's data as plain fields with getters and setters; it is Serializable, so
 * an instance can be passed whole, for example in an Intent extra or a Bundle. The three stream
 * URL setters pass their argument through PlayerTools.decodig before storing it, so getURL,
 * getmURL_high and getmURL_low return that method's result, not the string given to the setter.
 */
package ru.melvator.topfmrussia;

import java.io.Serializable;

public class Radio implements Serializable {
    private int mId, mImageResourceId;
    private boolean mFavoriteRadio;
    private String mName, mURL, mURL_high, mURL_low, mImageName, mShoutcast, mStyle, mNowPlay;
    private int mRating;

    /**
     * Only the id is set here; every other field keeps its Java default (null strings, 0, false)
     * until its setter runs.
     */
    public Radio(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public String getImageName() {
        return mImageName;
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }

    public String getName() {
        return mName;
    }

    public String getNowPlay() {
        return mNowPlay;
    }

    public int getRating() {
        return mRating;
    }

    public String getShoutcast() {
        return mShoutcast;
    }

    public String getStyle() {
        return mStyle;
    }

    public String getURL() {
        return mURL;
    }

    public String getmURL_high() {
        return mURL_high;
    }

    public String getmURL_low() {
        return mURL_low;
    }

    public boolean isFavoriteRadio() {
        return mFavoriteRadio;
    }

    public void setFavoriteRadio(boolean favoriteRadio) {
        mFavoriteRadio = favoriteRadio;
    }

    public void setImageName(String imageName) {
        mImageName = imageName;
    }

    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNowPlay(String nowPlay) {
        mNowPlay = nowPlay;
    }

    public void setRating(int rating) {
        mRating = rating;
    }

    public void setShoutcast(String shoutcast) {
        mShoutcast = shoutcast;
    }

    public void setStyle(String style) {
        mStyle = style;
    }

    public void setURL(String URL) {
        mURL = PlayerTools.decodig(URL);
    }

    public void setmURL_high(String URL_high) {
        mURL_high = PlayerTools.decodig(URL_high);
    }

    public void setmURL_low(String URL_low) {
        mURL_low = PlayerTools.decodig(URL_low);
    }
}
