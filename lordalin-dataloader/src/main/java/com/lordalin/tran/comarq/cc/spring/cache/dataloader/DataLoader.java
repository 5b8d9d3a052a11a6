/*
 * Serves cache misses from a Java properties file at path plus filename, reopening and parsing the
 * whole file on every call with no state kept between calls. load returns one value, while loadAll
 * returns every entry the file holds.
 */
package com.lordalin.tran.comarq.cc.spring.cache.dataloader;

import com.tangosol.net.cache.CacheLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DataLoader implements CacheLoader {

	private String path;
	private String filename;
	
	public DataLoader(){
		
	}
	
	public DataLoader(String path, String filename){
		this.path = path;
		this.filename = filename;
	}

	@Override
	public Object load(Object key) {
		Properties prop = new Properties();
        try (FileInputStream input = new FileInputStream(path + File.separator + filename)) {
        	prop.load(input);
        	// The key is matched by its text form, so an Integer key 5 looks up "5"; an absent
        	// name returns null.
        	return prop.getProperty(String.valueOf(key));
        }
		catch (IOException ex) {
			// a read failure is a miss, as in loadAll
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public Map loadAll(Collection keys) {
		Properties prop = new Properties();
		Map map = new HashMap();
		
		// every property in the file is loaded, regardless of the requested keys
		try (FileInputStream input = new FileInputStream(path + File.separator + filename)) {
			prop.load(input);
			
			for (String key : prop.stringPropertyNames()){
				map.put(key, prop.getProperty(key));
			}
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
		
		// After a read failure, the map holds whatever entries were copied before it, often none.
		return map;
	}

}
