/*
 * Mutable value object pairing an OSR URL with a Coherence cache name, where equality and hashing
 * cover both fields and either may be null.
 */
package com.lordalin.tran.comarq.cc.uddi;

public class UddiConfig {

	private static final int HASH_CODE_SEMILLA = 31;
	
	private String osrUrl;
	private String coherenceCacheName;

	public UddiConfig(String osrUrl, String coherenceCacheName) {
		super();
		this.coherenceCacheName = coherenceCacheName;
		this.osrUrl = osrUrl;
	}

	public String getOsrUrl() {
		return osrUrl;
	}

	public void setOsrUrl(String osrUrl) {
		this.osrUrl = osrUrl;
	}

	public String getCoherenceCacheName() {
		return coherenceCacheName;
	}

	public void setCoherenceCacheName(String coherenceCacheName) {
		this.coherenceCacheName = coherenceCacheName;
	}

	@Override
	public int hashCode() {
		final int prime = HASH_CODE_SEMILLA;
		int result = 1;
		// Null fields count as 0, so with both null the hash is 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((coherenceCacheName == null) ? 0 : coherenceCacheName.hashCode());
		result = prime * result + ((osrUrl == null) ? 0 : osrUrl.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		boolean result = false;
		// getClass rather than instanceof, so a subclass instance never equals a plain UddiConfig.
		if (obj != null && getClass() == obj.getClass()) {
			final UddiConfig other = (UddiConfig) obj;
			result = areEquals(coherenceCacheName, other.coherenceCacheName) && areEquals(osrUrl, other.osrUrl);
		}
		return result;
	}

	static boolean areEquals(String first, String second) {
		// Null-safe: two nulls match through ==, and a null first argument with a non-null second
		// gives false.
		return first == second || first != null && first.equals(second);
	}
}
