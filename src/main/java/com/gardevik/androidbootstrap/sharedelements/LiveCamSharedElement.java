package com.gardevik.androidbootstrap.sharedelements;

import android.view.View;

/**
 * The views of a tapped cam row that move into the live video screen.
 */
public class LiveCamSharedElement {
    public View camThumbnail;
    public View countryFlag;
    public View textViewCamName;
    public View textViewCountry;
    public View textViewCity;
}
