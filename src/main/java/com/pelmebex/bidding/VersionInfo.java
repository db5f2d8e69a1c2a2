package com.pelmebex.bidding;

/**
 * Holds the library version string, which also carries a release-candidate suffix.
 */
public final class VersionInfo
{
	//@formatter:off
	
	/** 
	 * The human readable library version; 3 digit number, period separated, e.g. 1.3.3 
	 */							//Major	 Minor   Patch
	public static final String VERSION					= "1"	+"."+ "4"	+"."+ "0"		+"-"+"rc1" ;		
	
	//@formatter:on
}
