package com.lordalin.tran.comarq.cc.spring.cache.config;

/**
 * Modelo de Criticidades de caches.
 *
 */
public enum CacheType {

        ALTA {
        	
        	@Override
			public Long getTTLDefaultValue() {				
				// 3600000 ms is one hour.
				return 3600000L;
			}
        	
        },
        MEDIA {
			
        	@Override
			public Long getTTLDefaultValue() {				
				// 1800000 ms is 30 minutes.
				return 1800000L;
			}
			
		},
        BAJA {
			
        	@Override
			public Long getTTLDefaultValue() {				
				// 60000 ms is one minute.
				return 60000L;
			}
			
		};
        
       /**
        * abstract Metodo para obtener tiempo de vida de cache.
        * @return
        */
       public abstract Long getTTLDefaultValue();
        
        /**
         *   Devuelve el key del tiempo de vida de cache.
         * @return
         */
        public String getTTLPropertyKey() {
        	// For example, ALTA gives system.lib.cache.ttl.alta.
        	return String.format("system.lib.cache.ttl.%s", this.name().toLowerCase());
        }
        
        /**
         * Valida si el Type de cache
         * @param cacheName
         * @return
         */
        public boolean matchName(String cacheName) {
        	// Throws if the name has fewer than three underscore-separated parts. The match
        	// ignores case, while the prefix check in forName does not.
        	return this.name().equalsIgnoreCase(cacheName.split("_")[2].toUpperCase());
        }
        
        
        /**
         *   Devuelve el tipo de cache a partir de su nombre.
         * @param cacheName
         * @param expectedPrefix
         * @return
         */
        public static CacheType forName(String cacheName, String expectedPrefix) {
        	// Returns null when no type matches or the prefix differs.
        	if (ALTA.matchName(cacheName) && cacheName.startsWith(expectedPrefix)) {
        		return ALTA;
        	} else if (MEDIA.matchName(cacheName) && cacheName.startsWith(expectedPrefix)) {
        		return MEDIA;
        	} else if (BAJA.matchName(cacheName) && cacheName.startsWith(expectedPrefix)) {
        		return BAJA;
        	} 
        	return null;
        }
}
