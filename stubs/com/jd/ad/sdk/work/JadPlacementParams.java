// Stand-in for the JD union ads SDK's com.jd.ad.sdk.work.JadPlacementParams: slot id and size.
package com.jd.ad.sdk.work;

public class JadPlacementParams {
    private String placementId;
    private float width, height;

    public String getPlacementId() { return placementId; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    public static class Builder {
        private final JadPlacementParams params = new JadPlacementParams();

        public Builder setPlacementId(String placementId) {
            params.placementId = placementId;
            return this;
        }

        public Builder setSize(float width, float height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public JadPlacementParams build() {
            return params;
        }
    }
}
