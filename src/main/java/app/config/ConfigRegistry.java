package app.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maps configuration names to entries that all share one defaults map.
 */
public final class ConfigRegistry {

	private final Map	defaults;
	Map configs;
	Set keys;


 ConfigRegistry(Map theDefaults) {
		 configs = new HashMap();
		 // Live read only view, reflecting later register and unregister calls.
		 keys = Collections.unmodifiableSet(configs.keySet());
		 defaults = theDefaults;
 }
 /**
 *Returns a copy of the defaults map for configurations. 
 */
	
	public Map copyDefaults() {
		Map copy = new HashMap();
		// Shallow copy. Changing it leaves the shared defaults untouched.
		copy.putAll(defaults);
		return copy;
	}
 /*********************************************************************
 * Register a configuration. <code>confMap</code> is the set of
 * classes mapped to decorators that will be adopted by BaseLabel instances
 * using this configuration.
 * 
 * @param description uniquely identifies the configuration
 * @param confMap an <code>Map</code> that maps from Java class or
 *                interface to decorator
 */
	public void register(String description, Map confMap) {
		 // Null names are rejected. Registering an existing name replaces its entry.
		 if (description == null)
	 throw new NullPointerException("description");
	 ConfigEntry entry = new ConfigEntry(confMap, defaults, description);
	 configs.put(description, entry);
 }

 /*********************************************************************
 * Apply the named configuration to the label; a null name restores
 * the label's default configuration.
 */
	public void apply(BaseLabel label, String configName) {
		if(configName == null) {
			// A null name restores the label's own default entry.
			label.config= label.getConfig();
		    }
		    else {
		    ConfigEntry entry = (ConfigEntry)configs.get(configName);
		  	if(entry==null)
		  		throw new IllegalArgumentException("Unregistered configuration: " + configName);
		  if(label.config != entry) {
				label.config = entry;
		    }
		    }
		    // Refresh and change notification run even when the entry was already set.
		    label.refresh();
		    label.onChanged();
 }
		

	public Set getKeys() {
		return keys;
	}
 /*********************************************************************
 * Unregister the configuration with specified name.
 * @param configName indentifies the configuration
 */
	public void unregister(String configName) {
		// Unknown names are ignored. Labels already using the entry keep it.
		configs.remove(configName);
}
	/**
 * Look up a decorator for specified class in the named configuration.
 * @param cls the class or interface to lookup.
 * @return the decorator that was registered under that class or
 *         <code>null</code> if there was no decorator for that
 *         particular class.
 */
	public Object lookup(String configName, Class cls) {
		// Null for an unknown name or class. Classes match exactly, not by subtype.
		ConfigEntry entry = (ConfigEntry)configs.get(configName);
		if(entry==null)
			return null;
		if(cls == (BaseLabel.YRClass == null? (BaseLabel.YRClass = BaseLabel.loadClass("M.s.YR")) : BaseLabel.YRClass))
			return entry.sizer;
		if(cls == (BaseLabel.A2Class == null? (BaseLabel.A2Class = BaseLabel.loadClass("M.s.A2")) : BaseLabel.A2Class))
			return entry.painter;
		if(cls == (BaseLabel.HClass == null? (BaseLabel.HClass = BaseLabel.loadClass("M.s.H")) : BaseLabel.HClass))
			return entry.hPart;
		if(cls == (BaseLabel.YtClass == null? (BaseLabel.YtClass = BaseLabel.loadClass("M.s.Yt")) : BaseLabel.YtClass))
			return entry.ytPart;
		if(cls == (BaseLabel.qBClass == null? (BaseLabel.qBClass = BaseLabel.loadClass("M.s.qB")) : BaseLabel.qBClass))
			return entry.qbPart;
		else
			return null;
}
	
}
