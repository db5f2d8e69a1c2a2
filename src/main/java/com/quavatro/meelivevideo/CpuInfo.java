/*
 * Reads /proc/cpuinfo once, on the first getInstance call, into a shared singleton that reports
 * CPU family, core count, architecture level, feature bits, BogoMIPS and hardware string. The
 * private constructor reads the file line by line and tries a fixed series of regular expressions
 * on each line; the first pattern that matches decides the line. Processor names go to setFamily
 * and feature lists go to setFeatures. If reading fails, every field keeps its default of zero or
 * null, and the getters only return what that single parse stored.
 */
package com.quavatro.meelivevideo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpuInfo {
  private static CpuInfo mInstance;

  // Known CPU family
  public static final int ARM = 1;
  public static final int X86 = 2;

  // --- ARM features
  private static final int ARM_V6 = 6;
  private static final int ARM_V7 = 7;
  private static final int ARM_V8 = 8; 
  /**
   * Bit flags OR-ed into mFeatures by setFeatures; each is a distinct power of two, so
   * isSupportNEON and isSupportVFPV3 can each test a single bit.
   */
  private static final int SWP = 0x1;
  private static final int HALF = 0x2;
  private static final int THUMB = 0x4;
  private static final int FASTMULT = 0x8;
  private static final int VFP = 0x10;
  private static final int EDSP = 0x20;
  private static final int VFPV3 = 0x40;
  private static final int VFPV3D16 = 0x80;
  private static final int VFPV3D32 = 0x100;
  private static final int NEON = 0x200;
  private static final int JAVA = 0x400;

  private int  mCPUFamily = 0;
  /**
   * Counts lines that start with a lowercase processor label, one per listed core.
   */
  private int  mProcessorNumber = 0;
  private int  mArch = 0;
  private int  mFeatures = 0;
  private String  mProcessor = null;
  private String  mHardware = null;
	private String mBogoMIPS;
  private boolean mFakeArmV7 = false;
  private String mProcessorShort = null;

  /**
   * Synchronized so that concurrent first calls build one instance and parse the file only once.
   */
  public static synchronized CpuInfo getInstance() {
        if (mInstance == null) {
                mInstance = new CpuInfo();
        }
        return mInstance;
  }
  
    public int getFamily()
    {
        return mCPUFamily;
    }
    
    public int getProcessorNumber()
    {
		return mProcessorNumber;
	}

    public int getArch()
    {
        return mArch;
    }
    
	public String getBogoMIPS() {
		return mBogoMIPS;
	}
	
    /**
     * True only when the processor name contained ARM and the architecture is 6 or higher, so any
     * ARMv7 result also passes this test.
     */
    public boolean isARMv6() {
    	return (mCPUFamily==ARM) && (mArch>=6);
    }
    
    public boolean isARMv7() {
        return (mCPUFamily==ARM) && (mArch>=7);
    }
    
    public boolean isARMv8() {
        return (mArch>=8);
    }
    
    public boolean isSupportNEON() {
    	
        return (mFeatures & NEON) != 0;
    }
    
    public boolean isSupportVFPV3() {
    	
        return (mFeatures & VFPV3) != 0;
    }
        
    public String getHardware() {
        return mHardware;
    }
    
    /**
     * Joins the short processor name, the feature bits in decimal and the hardware string with
     * underscores, with null parts becoming empty: ARMv7, 639 and H give ARMv7_639_H, and with
     * nothing parsed the result is _0_.
     */
    public String getInfomation() {
    	return notNullString(mProcessorShort) +"_" + notNullString(String.valueOf(mFeatures)) +"_"+ notNullString(mHardware);
    }
    
    private String notNullString(String s) {
    	if(s == null)
    		return "";
    	else 
    		return s;
    }

    private CpuInfo() {
        mProcessor   = null;
        mProcessorNumber = 0;
        mArch        = 0;
        mFeatures    = 0;
        mHardware    = null;
        mFakeArmV7   = false;
        mProcessorShort = null;
        
        File  file   = new File("/proc/cpuinfo");
        
        FileInputStream fis = null;
        InputStreamReader ir = null;
        BufferedReader br = null;
        String line = null;
        
        try {
            fis = new FileInputStream(file);
            ir  = new InputStreamReader(fis);
            br  = new BufferedReader(ir);
            Pattern processorPattern     = Pattern.compile("Processor\\s*:\\s*(.*)");
            Pattern modelNamePattern     = Pattern.compile("model name\\s*:\\s*(.*)");
            Pattern processorNumberPattern   = Pattern.compile("processor\\s*:\\s*\\d*");
            Pattern bogoMIPSPattern   = Pattern.compile("BogoMIPS\\s*:\\s*(.*)");
            Pattern featuresPattern = Pattern.compile("Features\\s*:\\s*(.*)");
            Pattern cpuArchNumberPattern = Pattern.compile("CPU architecture\\s*:\\s*(\\d)");
            Pattern cpuArchNamePattern = Pattern.compile("CPU architecture\\s*:\\s*(.*)");
            Pattern hardwarePattern = Pattern.compile("Hardware\\s*:\\s*(.*)");
            
            while (null != (line = br.readLine())) {
                // Processor with a capital P is matched case-sensitively, so the lowercase
                // per-core processor lines fall through to the counter below instead of landing
                // here.
                Matcher processorMatcher = processorPattern.matcher(line);
                if (processorMatcher.find()) {
                	mProcessor = processorMatcher.group(1);
                	setFamily(mProcessor);
                	continue;
                }
                
                Matcher modelNameMatcher = modelNamePattern.matcher(line);
                if (modelNameMatcher.find()) {
                	mProcessor = modelNameMatcher.group(1);
                	setFamily(mProcessor);
                	continue;
                }
                
                Matcher processorNumberMatcher = processorNumberPattern.matcher(line);
                if (processorNumberMatcher.find()) {
                	mProcessorNumber++;
                	continue;
                }
                
                // Later matches overwrite earlier ones, so the last BogoMIPS line in the file
                // wins.
                Matcher matcher = bogoMIPSPattern.matcher(line);
                if (matcher.find()) {
                	mBogoMIPS = matcher.group(1);
                	continue;
                }
                
                matcher = featuresPattern.matcher(line);
                if (matcher.find()) {
                	// Feature bits are OR-ed in, so Features lines repeated for each core add up
                	// rather than replace each other.
                	setFeatures(matcher.group(1));
                	continue;
                }
                
                // Captures one digit, so CPU architecture: 7 gives mArch 7. A value like AArch64
                // has no digit and falls through to the name pattern below; that pattern also
                // matches numeric lines, which is why it is tried second.
                matcher = cpuArchNumberPattern.matcher(line);
                if (matcher.find()) {
                	String cpuArchNumber = matcher.group(1);
                	try {
                		mArch = Integer.valueOf(cpuArchNumber);
                	}
                	catch(NumberFormatException nfe) {
                		nfe.printStackTrace();
                	}
                	continue;
                }

                matcher = cpuArchNamePattern.matcher(line);
                if (matcher.find()) {
                	String cpuArchNumber = matcher.group(1);
                	try {
                		// Only AArch64 changes mArch, setting it to 8; any other name leaves the
                		// value unchanged.
                		if(cpuArchNumber.equalsIgnoreCase("AArch64"))
                			mArch = ARM_V8;
                	}
                	catch(NumberFormatException nfe) {
                		nfe.printStackTrace();
                	}
                	continue;
                }                
                
                matcher = hardwarePattern.matcher(line);
                if (matcher.find()) {
                	mHardware = matcher.group(1);
                }
            }           
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes from the outermost reader inward; closing br already closes the streams it
            // wraps, and closing them again has no effect.
            try {
            	if(br != null)
            		br.close();
            	if(ir != null)
            		ir.close();
            	if(fis != null)
            		fis.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }
    
    private void setFamily(String processor) {
    	
    	if(processor!=null) {
    		// Keeps the text before the first space, so ARMv7 Processor rev 1 (v7l) gives ARMv7;
    		// with no space, or a space at index 0, the whole string is kept.
    		int i = processor.indexOf(" ");
    		if(i > 0) 
    			mProcessorShort = processor.substring(0, i);
    		else
    			mProcessorShort = processor;
    	}
		
        // ARM is the only family set in this class; otherwise mCPUFamily stays 0, since nothing
        // here assigns X86.
        if (processor.contains("ARM")) mCPUFamily=ARM;
    }
    
    private void setFeatures(String features) {
    	// Substring tests make the flags overlap, so vfpv3d16 also sets VFP and VFPV3. For
    	// example, swp half thumb fastmult vfp edsp neon vfpv3 sets
    	// 0x1+0x2+0x4+0x8+0x10+0x20+0x200+0x40 = 0x27F, which getInfomation prints as 639.
    	if (features.contains("swp"))      mFeatures |= SWP;
        if (features.contains("half"))     mFeatures |= HALF;
        if (features.contains("thumb"))    mFeatures |= THUMB;
        if (features.contains("fastmult")) mFeatures |= FASTMULT;
        if (features.contains("vfp"))      mFeatures |= VFP;
        if (features.contains("edsp"))     mFeatures |= EDSP;
        if (features.contains("vfpv3"))    mFeatures |= VFPV3;
        if (features.contains("vfpv3d16")) mFeatures |= VFPV3D16;
        if (features.contains("vfpv3d32")) mFeatures |= VFPV3D32;
        if (features.contains("neon"))     mFeatures |= NEON;
        if (features.contains("java"))     mFeatures |= JAVA;
    }
}
