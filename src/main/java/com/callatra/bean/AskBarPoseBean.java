package com.callatra.bean;

/**
 * An ask-bar answer (MEPensonAdapter): whether it is a voice answer and whether the user has
 * shared it (which unlocks the voice).
 */
public class AskBarPoseBean {
    private boolean is_share;
    private boolean is_yuyin;

    public boolean isIs_share() {
        return is_share;
    }

    public void setIs_share(boolean is_share) {
        this.is_share = is_share;
    }

    public boolean isIs_yuyin() {
        return is_yuyin;
    }
}
