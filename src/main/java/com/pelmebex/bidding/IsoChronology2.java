/*
 * Keeps one IsoChronology2 per ZoneInfo in a shared concurrent cache, with the UTC instance
 * created and cached by the static initializer. getInstance maps a null zone to the default zone
 * and returns the cached instance when there is one. Otherwise it builds an instance from UTC and
 * the zone and keeps whichever instance putIfAbsent stores first. Serialization writes only the
 * zone through SerializedForm, and readResolve goes back through getInstance, so deserialized
 * objects come from the cache. equals and hashCode depend only on the zone.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class IsoChronology2 extends ui
{
  private static final long serialVersionUID = -6212696554273812441L;

  public static final ConcurrentHashMap<ZoneInfo, IsoChronology2> cache =
      new ConcurrentHashMap<ZoneInfo, IsoChronology2>();
  public static final IsoChronology2 UTC;
  static {
    UTC = new IsoChronology2(ChronologyProvider.getUtc());
    cache.put(ZoneInfo.UTC, UTC);
  }

  public static IsoChronology2 getDefaultInstance() {
    return getInstance(ZoneInfo.getDefault());
  }

  public static IsoChronology2 getUTC() {
    return UTC;
  }

  public static IsoChronology2 getInstance(ZoneInfo zone) {
    if (zone == null) {
      zone = ZoneInfo.getDefault();
    }

    IsoChronology2 chrono = cache.get(zone);
    if (chrono == null) {
      chrono = new IsoChronology2(xub.Illlllllllllllllllllllllllll(UTC, zone));

      // Two threads can build an instance for the same zone at the same time; putIfAbsent keeps
      // the first one stored, so both callers return the same cached object.
      IsoChronology2 oldChrono = cache.putIfAbsent(zone, chrono);
      if (oldChrono != null) {
        chrono = oldChrono;
      }
    }

    return (IsoChronology2) chrono;
  }

  public IsoChronology2(i51 base)
  {
    super(base, null);
  }

  /**
   * Serializes a SerializedForm holding only the zone in place of this object's own fields.
   */
  private Object writeReplace() {
    return new SerializedForm(Wwwwwwwwwwwww());
  }

  // Replaces some fields when the base chronology is in UTC.
  @Override
  public void Kkkkkk(ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww assembler) {
    // Runs only when the base zone is the ZoneInfo.UTC object itself, compared with ==, so an
    // equal but separate zone object skips these replacements.
    if (Kkkkk().Wwwwwwwwwwwww() == ZoneInfo.UTC) {
      assembler.Wwwwwwwwwwwwwwwwwwwwwwww = (assembler.Kkkkkkkkkkkkkkkkkkkkkkkkk =
          new ab2(
              p44.Uu, ex1.Wwwwwwww(), 100)).Wwwwwwwwwwww();
      assembler.Kkkkkkkkkkkkkkkkkkkkkkkkkk = new zn8(
          (ab2) assembler.Kkkkkkkkkkkkkkkkkkkkkkkkk,
          ex1.Kkkkk());
      assembler.Wwwwww = new zn8(
          (ab2) assembler.Kkkkkkkkkkkkkkkkkkkkkkkkk,
          assembler.Wwwwwwwwwwwwwwwwwwwwwwwwwww, ex1.Kkkkkkk());
    }
  }

  @Override
  public i51 Kkkkkkkkkkk(ZoneInfo zone) {
    if (zone == null) {
      zone = ZoneInfo.getDefault();
    }
    // Uses a reference comparison; an equal but separate zone object falls through to getInstance,
    // which resolves it through the cache.
    if (zone == Wwwwwwwwwwwww()) {
      return this;
    }
    return getInstance(zone);
  }

  @Override
  public i51 Kkkkkkkkkkkk() {
    return UTC;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof IsoChronology2) {
      IsoChronology2 chrono = (IsoChronology2) obj;
      return Wwwwwwwwwwwww().equals(chrono.Wwwwwwwwwwwww());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes a fixed "ISO" hash with the zone's hash; the int arithmetic may wrap. Equal zones
    // still give equal results, which matches equals.
    return "ISO".hashCode() * 11 + Wwwwwwwwwwwww().hashCode();
  }

  @Override
  public String toString() {
    ZoneInfo zone = Wwwwwwwwwwwww();
    if (zone != null) {
      return "ISOChronology" + '[' + zone.getID() + ']';
    }
    return "ISOChronology";
  }

  public static final class SerializedForm implements Serializable {
    private static final long serialVersionUID = -6212696554273812441L;


    /**
     * Marked transient because writeObject and readObject write and read the zone by hand.
     */
    public transient ZoneInfo zone;

    public SerializedForm(ZoneInfo zone) {
      this.zone = zone;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
      out.writeObject(zone);
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
      zone = (ZoneInfo) in.readObject();
    }

    private Object readResolve() {
      // Swaps the deserialized form for the cached instance of its zone, so a null zone yields the
      // default-zone instance.
      return getInstance(zone);
    }
  }

}
