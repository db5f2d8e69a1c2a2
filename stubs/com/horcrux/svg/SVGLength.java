// Stand-in for react-native-svg (npm package, Android source, not on Maven): com.horcrux.svg.SVGLength,
// an SVG length: a number, or a number with a unit such as "50%", "12px" or "2em".
package com.horcrux.svg;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;

public class SVGLength {
    public enum UnitType {
        UNKNOWN,
        NUMBER,
        PERCENTAGE,
        EMS,
        EXS,
        PX,
        CM,
        MM,
        IN,
        PT,
        PC
    }

    public final double value;
    public final UnitType unit;

    SVGLength(double value, UnitType unit) {
        this.value = value;
        this.unit = unit;
    }

    public static SVGLength from(Dynamic dynamic) {
        if (dynamic == null || dynamic.isNull()) {
            return null;
        }
        if (dynamic.getType() == ReadableType.Number) {
            return new SVGLength(dynamic.asDouble(), UnitType.NUMBER);
        }
        if (dynamic.getType() == ReadableType.String) {
            return from(dynamic.asString());
        }
        return new SVGLength(0, UnitType.UNKNOWN);
    }

    static SVGLength from(String text) {
        String s = text.trim();
        String[][] units = {{"%", "PERCENTAGE"}, {"em", "EMS"}, {"ex", "EXS"}, {"px", "PX"}, {"cm", "CM"},
                {"mm", "MM"}, {"in", "IN"}, {"pt", "PT"}, {"pc", "PC"}};
        UnitType unit = UnitType.NUMBER;
        for (String[] u : units) {
            if (s.endsWith(u[0])) {
                unit = UnitType.valueOf(u[1]);
                s = s.substring(0, s.length() - u[0].length()).trim();
                break;
            }
        }
        try {
            return new SVGLength(Double.parseDouble(s), unit);
        } catch (NumberFormatException e) {
            return new SVGLength(0, UnitType.UNKNOWN);
        }
    }
}
