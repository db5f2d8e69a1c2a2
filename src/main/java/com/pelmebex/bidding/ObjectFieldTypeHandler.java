/*
 * Reports TimeValue as its target type, reads millis straight from the object, and chooses a
 * chronology from either the caller or the object itself. Every method casts its argument to
 * TimeValue, so other types throw ClassCastException.
 */
package com.pelmebex.bidding;

public class ObjectFieldTypeHandler extends AbstractTypeField implements ObjectProperty, MillisProvider {

    public static final ObjectFieldTypeHandler INSTANCE = new ObjectFieldTypeHandler();

    @Override
    public long getMillis(final Object object, i51 chronology) {
        return ((TimeValue) object).getMillis();
    }

    @Override
    public Class<?> getTargetType() {
        return TimeValue.class;
    }

    @Override
    public i51 resolveChronology(final Object object, i51 chronology) {
        if (chronology == null) {
            chronology = ChronologyFactory.getChronology(((TimeValue) object).getChronology());
        }
        return chronology;
    }

    @Override
    public i51 withZoneChronology(final Object object, final ZoneInfo zoneInfo) {
        i51 chronology = ((TimeValue) object).getChronology();
        if (chronology == null) {
            chronology = IsoChronology2.getInstance(zoneInfo);
        } else if (chronology.getZone() != zoneInfo) {
            chronology = chronology.withZone(zoneInfo);
            if (chronology == null) {
                chronology = IsoChronology2.getInstance(zoneInfo);
            }
        }
        return chronology;
    }
}
