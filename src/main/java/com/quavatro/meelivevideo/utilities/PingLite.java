/*
 * Runs the system ping command on a new thread per call. When the output carries a min/avg/max
 * summary, it reports the whole-millisecond part of the average to SDKToolkit.completePing for
 * that address.
 */
package com.quavatro.meelivevideo.utilities;

import com.quavatro.meelivevideo.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingLite {

	public static void ping(final String ip) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				BufferedReader in = null;
				String[] pingCmd = {"ping", "-c", "4", "-t", "128", ip};
				try {
					Process p = Runtime.getRuntime().exec(pingCmd);
					in = new BufferedReader(new InputStreamReader(p.getInputStream()));
					String line = "";
					String buff = "";
					long start = System.currentTimeMillis();
					while ((line = in.readLine()) != null) {
						buff += line;
						// Stops reading after about six seconds, but the check runs only when a
						// line arrives, so a silent process can still block readLine.
						if ((System.currentTimeMillis() - start) > 6000) {
							break;
						}
					}
					in.close();
					p.destroy();
					Log.i("PingLite", buff);
					if (buff.contains("min/avg/max")) {
						// For a summary like min/avg/max/mdev = 10.1/23.456/30.2/1.0, the group
						// captures 23 and drops the fraction; an average without a decimal point
						// does not match, and nothing is reported.
						Pattern pattern = Pattern.compile("(?<=min/avg/max)(?:\\D+)(?:[\\d.]+)/([\\d]+)\\.(?:\\d*)/(?:[\\d.]+)/", Pattern.CASE_INSENSITIVE);
						Matcher match = pattern.matcher(buff);
						if (match.find() && match.groupCount() == 1) {
							SDKToolkit.completePing(ip, match.group(1));
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

}
