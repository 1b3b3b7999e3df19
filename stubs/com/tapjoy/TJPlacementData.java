package com.tapjoy;

import java.io.Serializable;

/** Stand-in for Tapjoy's placement data, sent to TJAdUnitActivity as an Intent extra. */
public class TJPlacementData implements Serializable {
    /**
     * Tapjoy's own placement data carries more than these five fields, such as the placement name
     * and key.
     */
    private String redirectURL;
    private String baseURL;
    private String httpResponse;
    private boolean hasProgressSpinner;
    private String contentViewId;

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getHttpResponse() {
        return httpResponse;
    }

    public void setHttpResponse(String httpResponse) {
        this.httpResponse = httpResponse;
    }

    public boolean hasProgressSpinner() {
        return hasProgressSpinner;
    }

    public void setHasProgressSpinner(boolean hasProgressSpinner) {
        this.hasProgressSpinner = hasProgressSpinner;
    }

    public String getContentViewId() {
        return contentViewId;
    }

    public void setContentViewId(String contentViewId) {
        this.contentViewId = contentViewId;
    }
}
