/*
 * Maps architecture name strings to shared Processor descriptions, and fills the map once when the
 * class loads. Each register method builds one Processor and files it under several aliases, so
 * every alias in a group points at the same object. putAlias refuses any alias that is already
 * present. Lookups return null for names that were never registered, and that includes the current
 * architecture read from SystemInfo.OS_ARCH.
 */
package com.pelmebex.bidding;

import java.util.HashMap;
import java.util.Map;

public class CpuTypeRegistry {
    public static final Map<String, Processor> PROCESSORS;

    public static Processor findProcessor(String cpuType) {
        return PROCESSORS.get(cpuType);
    }

    public static void registerX86_64() {
        Processor p = new Processor(Processor.BitWidth.BIT_64, Processor.Architecture.X86);

        registerAliases(p, "x86_64", "amd64", "em64t", "universal");
    }

    public static void registerX86_32() {
        Processor p = new Processor(Processor.BitWidth.BIT_32, Processor.Architecture.X86);

        registerAliases(p, "x86", "i386", "i486", "i586", "i686", "pentium");
    }

    public static void registerPpc64() {
        Processor p = new Processor(Processor.BitWidth.BIT_64, Processor.Architecture.PPC);

        registerAliases(p, "ppc64", "power64", "powerpc64", "power_pc64", "power_rs64");
    }

    public static void registerPpc32() {
        Processor p = new Processor(Processor.BitWidth.BIT_32, Processor.Architecture.PPC);

        registerAliases(p, "ppc", "power", "powerpc", "power_pc", "power_rs");
    }

    public static void registerIa64() {
        Processor p = new Processor(Processor.BitWidth.BIT_64, Processor.Architecture.IA_64);

        registerAliases(p, "ia64", "ia64w");
    }

    public static void registerIa64_32() {
        Processor p = new Processor(Processor.BitWidth.BIT_32, Processor.Architecture.IA_64);

        registerAliases(p, "ia64_32", "ia64n");
    }

    /**
     * Calling this again after class loading throws IllegalStateException, because the static
     * block has already inserted every alias and putAlias rejects duplicates.
     */
    public static void registerDefaults() {
        registerX86_64();
        registerX86_32();
        registerIa64();
        registerIa64_32();
        registerPpc64();
        registerPpc32();
    }

    /**
     * Returns null when SystemInfo.OS_ARCH is not one of the registered aliases; matching is an
     * exact map lookup, so case and spelling must agree.
     */
    public static Processor getCurrentProcessor() {
        return findProcessor(SystemInfo.OS_ARCH);
    }

    public static void registerAliases(Processor processor, String... cpuIds) {
        for (String cpuId : cpuIds) {
            putAlias(cpuId, processor);
        }
    }

    public static void putAlias(String cpuId, Processor processor) {
        if (PROCESSORS.containsKey(cpuId)) {
            throw new IllegalStateException("Key " + cpuId + " already exists in processor map");
        } else {
            PROCESSORS.put(cpuId, processor);
        }
    }

    static {
        // The map must exist before registerDefaults runs, because putAlias reads and writes it.
        PROCESSORS = new HashMap<String, Processor>();

        registerDefaults();
    }
}
