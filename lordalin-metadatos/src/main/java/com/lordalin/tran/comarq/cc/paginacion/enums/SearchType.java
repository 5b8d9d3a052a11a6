package com.lordalin.tran.comarq.cc.paginacion.enums;

/**
 * Defines the search types
 *
 */
public enum SearchType {

	/**
	 * Case and accent sensitive search
	 */
	SENSITIVE {
		// The two methods are not complements: each tells whether a flag value of true, or of
		// false, is accepted.
		@Override
		public boolean isSensitive() {
			return true;
		}

		@Override
		public boolean isNoSensitive() {
			return false;
		}
	},

	/**
	 * Case and accent insensitive search
	 */
	INSENSITIVE {
		@Override
		public boolean isSensitive() {
			return false;
		}

		@Override
		public boolean isNoSensitive() {
			return true;
		}

	},

	/**
	 * Compatible with both sensitive and no sensitive search
	 */
	SENSITIVE_INSENSITIVE {
		// Accepts both flag values, so the search validator never rejects a flag for this type.
		@Override
		public boolean isSensitive() {
			return true;
		}

		@Override
		public boolean isNoSensitive() {
			return true;
		}

	};

	/**
	 * Checks if is a sensitive search
	 * @return
	 */
	public abstract boolean isSensitive();

	/**
	 * Checks it is a no sensitive search
	 * @return
	 */
	public abstract boolean isNoSensitive();

}
