// Stand-in for Baidu Mobads (vendor aar only): com.baidu.mobads.sdk.api.BDDialogParams.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    final int dialogType;
    final int animStyle;

    private BDDialogParams(Builder b) {
        this.dialogType = b.dialogType;
        this.animStyle = b.animStyle;
    }

    public static class Builder {
        private int dialogType;
        private int animStyle;

        public Builder setDlDialogType(int type) {
            this.dialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            this.animStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(this);
        }
    }
}
