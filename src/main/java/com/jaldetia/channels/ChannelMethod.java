/*
 * Pairs each constant with the method-name string the Flutter side sends for it, such as getFlavor
 * for GET_FLAVOR, and getMethodName returns that string unchanged.
 */
package com.jaldetia.channels;

/**
 * The method names that the Flutter side sends over the method channels.
 */
public enum ChannelMethod {
    GET_FLAVOR("getFlavor"),
    GET_DEEPLINK_URL("getDeepLinkUrl"),
    HIDE_LOADING_SCREEN("hideLoadingScreen"),
    GET_CROPPED_IMAGE_PATH("getCroppedImagePath"),
    RESET_CROPPED_IMAGE_PATH("resetCroppedImagePath");

    private final String methodName;

    ChannelMethod(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }
}
