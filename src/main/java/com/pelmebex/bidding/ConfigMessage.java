/*
 * Holds a configuration message that ReflectJsonMapper fills through the @JsonNode keys on its
 * public fields, including a nested list of event entries. The outer class and EventsBean each
 * offer four static parsers, covering a whole string or a named member and a single object or a
 * list. Each parser prints the stack trace of a failure instead of throwing. The single-object
 * parsers and the plain-list parsers then return null, while the keyed-list parsers return an
 * empty list.
 */
package com.pelmebex.bidding;

import com.dalrilor.fusion.model.JsonNode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;


public class ConfigMessage {

    @JsonNode(key = "version")
    public String version;
    @JsonNode(key = "checkInterval")
    public long checkInterval;
    @JsonNode(key = "expireTime")
    public long expireTime;
    /**
     * Kept as a string, not a number, so any size parsing happens wherever the value is read.
     */
    @JsonNode(key = "fileMaxSize")
    public String fileMaxSize;
    @JsonNode(key = "configVersion")
    public String configVersion;
    @JsonNode(key = "id")
    public String id;
    @JsonNode(key = "job")
    public String job;
    @JsonNode(key = "events")
    public List<EventsBean> events;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCheckInterval(long checkInterval) {
        this.checkInterval = checkInterval;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setFileMaxSize(String fileMaxSize) {
        this.fileMaxSize = fileMaxSize;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    public String getVersion() {
        return version;
    }

    public long getCheckInterval() {
        return checkInterval;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getFileMaxSize() {
        return fileMaxSize;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public String getId() {
        return id;
    }

    public String getJob() {
        return job;
    }

    public List<EventsBean> getEvents() {
        return events;
    }



    public static class EventsBean {

        @JsonNode(key = "uploadUrl")
        public String uploadUrl;
        @JsonNode(key = "offlineUrl")
        public String offlineUrl;
        /**
         * A string rather than a boolean, so readers compare its text.
         */
        @JsonNode(key = "isOnline")
        public String isOnline;
        @JsonNode(key = "codes")
        public List<String> codes;

        public void setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
        }

        public void setOfflineUrl(String offlineUrl) {
            this.offlineUrl = offlineUrl;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public void setCodes(List<String> codes) {
            this.codes = codes;
        }

        public String getUploadUrl() {
            return uploadUrl;
        }

        public String getOfflineUrl() {
            return offlineUrl;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public List<String> getCodes() {
            return codes;
        }

        @Override
        public String toString() {
            return "EventsBean{" +
                    "uploadUrl='" + uploadUrl + '\'' +
                    ", offlineUrl='" + offlineUrl + '\'' +
                    ", isOnline='" + isOnline + '\'' +
                    ", codes=" + codes +
                    '}';
        }

        /**
         * key is parsed as a JSON object, and its member named by value is read as a string and
         * mapped as one event. That member must therefore hold the event as JSON text inside a
         * string.
         */
        public static EventsBean fromJsonKey(String key, String value) {
            try {
                // A bad outer document or a missing member raises JSONException in the first
                // catch, and mapper failures reach the second. Both print the trace and fall
                // through to null.
                return ReflectJsonMapper.fromJson(new JSONObject(key).getString(value), EventsBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public static EventsBean fromJson(String key) {
            try {
                return ReflectJsonMapper.fromJson(key, EventsBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<EventsBean> listFromJsonKey(String key, String value) {
            try {
                JSONObject json = new JSONObject(key);
                // The anonymous TypeToken2 subclass hands the mapper the full generic type
                // ArrayList<EventsBean>, which a class literal cannot express.
                Type type = new ReflectJsonMapper.TypeToken2<ArrayList<EventsBean>>() {
                }.getType();
                // The member named by value is read as an array and serialized back to text for
                // the mapper. The unchecked cast relies on the mapper returning the list type it
                // was given.
                return (List<EventsBean>) ReflectJsonMapper.fromJson(json.getJSONArray(value).toString(), type);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Failure here yields an empty list rather than null, so callers can iterate the
            // result without a null check.
            return new ArrayList<>();
        }

        public static List<EventsBean> listFromJson(String key) {
            // The token is built outside the try, so only mapper failures are caught and turned
            // into null.
            Type type = new ReflectJsonMapper.TypeToken2<ArrayList<EventsBean>>() {
            }.getType();
            try {
                return (List<EventsBean>) ReflectJsonMapper.fromJson(key, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


    }


    /**
     * Same two-step scheme as EventsBean.fromJsonKey, applied to the whole message: the config
     * must be stored under the member named by value as escaped JSON text.
     */
    public static ConfigMessage fromJsonKey(String key, String value) {
        try {
            return ReflectJsonMapper.fromJson(new JSONObject(key).getString(value), ConfigMessage.class);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ConfigMessage fromJson(String key) {
        try {
            return ReflectJsonMapper.fromJson(key, ConfigMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an empty list, not null, when key is not an object, when the member is missing or is
     * not an array, or when mapping fails.
     */
    public static List<ConfigMessage> listFromJsonKey(String key, String value) {
        try {
            JSONObject json = new JSONObject(key);
            Type type = new ReflectJsonMapper.TypeToken2<ArrayList<ConfigMessage>>() {
            }.getType();
            return (List<ConfigMessage>) ReflectJsonMapper.fromJson(json.getJSONArray(value).toString(), type);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();

    }

    /**
     * Returns null on a mapping failure, unlike listFromJsonKey.
     */
    public static List<ConfigMessage> listFromJson(String key) {
        Type type = new ReflectJsonMapper.TypeToken2<ArrayList<ConfigMessage>>() {
        }.getType();
        try {
            return (List<ConfigMessage>) ReflectJsonMapper.fromJson(key, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        // The output is labelled Messenger. Events appear through the list's own toString, which
        // for standard lists prints each EventsBean.toString.
        return "Messenger{" +
                "configVersion='" + configVersion + '\'' +
                ", id='" + id + '\'' +
                ", job='" + job + '\'' +
                ", version='" + version + '\'' +
                ", checkInterval=" + checkInterval +
                ", expireTime=" + expireTime +
                ", fileMaxSize='" + fileMaxSize + '\'' +
                ", events=" + events +
                '}';
    }
}
