/*
 * Assembles a Result through chained setters. create starts from failure defaults: success false,
 * code -1, no message and no values. Each setter returns the same builder, and build copies the
 * current fields into a ResultImpl. A null value set is swapped at build time for the empty set
 * from ValueSetFactory, so a result built without setValues carries that set instead of null.
 */
package com.pelmebex.bidding;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 描述　: 默认结果建造者
 */
public class ResultBuilder {

    public boolean success = false;

    public int code = -1;

    public String message = null;

    public ValueSet values = null;

    /**
     * Private, so instances come only from create.
     */
    private ResultBuilder() {

    }

    public static final ResultBuilder create() {
        return new ResultBuilder();
    }

    public ResultBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    public ResultBuilder setCode(int code) {
        this.code = code;
        return this;
    }
    public Result build() {
        // The builder keeps its fields after build, so later setter calls followed by another
        // build give a second, independent result.
        return new ResultImpl(success, code, message, values == null ? ValueSetFactory.instance().emptyValueSet() : values);
    }

    /**
     * Holds the four values in final fields, and each accessor returns its field unchanged.
     */
    public static final class ResultImpl implements Result {

        public final boolean success;

        public final int code;

        public final String message;

        public final ValueSet values;

        public ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }

        @Override
        public int code() {
            return code;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public ValueSet values() {
            return values;
        }
    }

}
