// Stand-in for the Kuaishou ad SDK (vendor aar only): com.ksad.json.annotation.KsJson.
package com.ksad.json.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KsJson {
}
