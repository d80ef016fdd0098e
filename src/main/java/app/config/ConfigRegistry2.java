/*
 * Keeps a table of named ConfigEntry records and switches a LayoutContext to one of them on
 * request. Each record has sixteen component slots filled from a binding map keyed by Class
 * objects. register fills a record and stores it only when its path-calculator and bend-handler
 * slots are set, lookup reads one slot back by its Class key, activate installs a record on a
 * context, and unregister removes it. Every Class key is resolved lazily through
 * LayoutContext.classForName and cached in a static field of LayoutContext, so all methods share
 * that cache with LayoutContext and with each other.
 */
package app.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import M.s.*;

public final class ConfigRegistry2 {
    /**
     * Built with a bend handler and a path calculator already set by the constructor. It is never
     * placed in entries, so lookup, activate and getKeys cannot reach it; only getDefaultEntry
     * returns it.
     */
    private final ConfigEntry defaultEntry = new ConfigEntry("DEFAULT");
    /**
     * Raw HashMap from a String key to a ConfigEntry. Only register adds to it and only unregister
     * removes from it.
     */
    Map entries;
    /**
     * Read-only view over the key set of entries, created once, so it reflects every later
     * register and unregister without being rebuilt.
     */
    Set keys;

    /**
     * entries must exist before keys, because keys wraps entries.keySet(). The defaultEntry field
     * initializer has already run by this point, so its slots can be assigned here.
     */
    private ConfigRegistry2() {
        defaultEntry.bendHandler = new DefaultBendHandler();
        defaultEntry.pathCalculator = new DefaultPathCalculator();
        entries = new HashMap();
        keys = Collections.unmodifiableSet(entries.keySet());
    }

    /**
     * Builds a new map on each call with exactly two bindings: the bend-handler Class to a new
     * DefaultBendHandler and the path-calculator Class to a new DefaultPathCalculator. Passing it
     * to register satisfies both required-slot checks and leaves the other fourteen slots null.
     * These instances are separate from the ones held by defaultEntry.
     */
    public Map buildDefaultBindings() {
        Map map = new HashMap();
        Class cls;
        // Lazy resolution: the first use loads the class by name and stores it in the
        // LayoutContext static field, and later uses read the cached Class. The catch rethrows the
        // same exception, so an IllegalArgumentException from classForName reaches the caller
        // unchanged. Every block of this shape in the file works the same way.
        try {
            cls = LayoutContext.bendHandlerClass == null
                ? (LayoutContext.bendHandlerClass = LayoutContext.classForName("M.s.qy"))
                : LayoutContext.bendHandlerClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        map.put(cls, new DefaultBendHandler());
        Class cls2;
        try {
            cls2 = LayoutContext.pathCalculatorClass == null
                ? (LayoutContext.pathCalculatorClass = LayoutContext.classForName("M.s.mn"))
                : LayoutContext.pathCalculatorClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        map.put(cls2, new DefaultPathCalculator());
        return map;
    }

    /**
     * Builds a fresh entry for key from bindingMap, one slot per Class key, and then checks the
     * two required slots. The entry is stored only after both checks pass, so a failed call leaves
     * entries as it was.
     */
    public void register(String key, Map bindingMap) {
        // A new entry is made on every call, so registering an existing key never merges with the
        // old slots; it replaces them wholesale.
        ConfigEntry entry = new ConfigEntry(key);
        Class cls;
        try {
            cls = LayoutContext.graphStrategyClass == null
                ? (LayoutContext.graphStrategyClass = LayoutContext.classForName("M.s.AY"))
                : LayoutContext.graphStrategyClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        // A Class key missing from the map leaves the slot null. A value of the wrong type throws
        // ClassCastException here, before the required-slot checks run and before anything is
        // stored.
        entry.graphStrategy = (AY) bindingMap.get(cls);
        Class cls2;
        try {
            cls2 = LayoutContext.viewStateClass == null
                ? (LayoutContext.viewStateClass = LayoutContext.classForName("M.s.Y5"))
                : LayoutContext.viewStateClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.viewState = (Y5) bindingMap.get(cls2);
        Class cls3;
        try {
            cls3 = LayoutContext.projectionClass == null
                ? (LayoutContext.projectionClass = LayoutContext.classForName("M.s.OF"))
                : LayoutContext.projectionClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.projection = (OF) bindingMap.get(cls3);
        Class cls4;
        try {
            cls4 = LayoutContext.rendererClass == null
                ? (LayoutContext.rendererClass = LayoutContext.classForName("M.s.Mr"))
                : LayoutContext.rendererClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.renderer = (Mr) bindingMap.get(cls4);
        Class cls5;
        try {
            cls5 = LayoutContext.nodeFactoryClass == null
                ? (LayoutContext.nodeFactoryClass = LayoutContext.classForName("M.s.Nb"))
                : LayoutContext.nodeFactoryClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.nodeFactory = (Nb) bindingMap.get(cls5);
        Class cls6;
        try {
            cls6 = LayoutContext.pathCalculatorClass == null
                ? (LayoutContext.pathCalculatorClass = LayoutContext.classForName("M.s.mn"))
                : LayoutContext.pathCalculatorClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        // This value is the one the "Need PathCalculator instance!" check below tests.
        entry.pathCalculator = (mn) bindingMap.get(cls6);
        Class cls7;
        try {
            cls7 = LayoutContext.selectionClass == null
                ? (LayoutContext.selectionClass = LayoutContext.classForName("M.s.AZ"))
                : LayoutContext.selectionClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.selection = (AZ) bindingMap.get(cls7);
        Class cls8;
        try {
            cls8 = LayoutContext.canvasClass == null
                ? (LayoutContext.canvasClass = LayoutContext.classForName("M.s.sV"))
                : LayoutContext.canvasClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.canvas = (sV) bindingMap.get(cls8);
        Class cls9;
        try {
            cls9 = LayoutContext.stepperClass == null
                ? (LayoutContext.stepperClass = LayoutContext.classForName("M.s.YU"))
                : LayoutContext.stepperClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.stepper = (YU) bindingMap.get(cls9);
        Class cls10;
        try {
            cls10 = LayoutContext.animatorClass == null
                ? (LayoutContext.animatorClass = LayoutContext.classForName("M.s.ia"))
                : LayoutContext.animatorClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.animator = (ia) bindingMap.get(cls10);
        Class cls11;
        try {
            cls11 = LayoutContext.bendHandlerClass == null
                ? (LayoutContext.bendHandlerClass = LayoutContext.classForName("M.s.qy"))
                : LayoutContext.bendHandlerClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        // This value is the one the "Need BendHandler instance!" check below tests.
        entry.bendHandler = (qy) bindingMap.get(cls11);
        Class cls12;
        try {
            cls12 = LayoutContext.viewportClass == null
                ? (LayoutContext.viewportClass = LayoutContext.classForName("M.s.N8"))
                : LayoutContext.viewportClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.viewport = (N8) bindingMap.get(cls12);
        Class cls13;
        try {
            cls13 = LayoutContext.gridClass == null
                ? (LayoutContext.gridClass = LayoutContext.classForName("M.s.ig"))
                : LayoutContext.gridClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.grid = (ig) bindingMap.get(cls13);
        Class cls14;
        try {
            cls14 = LayoutContext.movementClass == null
                ? (LayoutContext.movementClass = LayoutContext.classForName("M.s.im"))
                : LayoutContext.movementClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.movement = (im) bindingMap.get(cls14);
        Class cls15;
        try {
            cls15 = LayoutContext.scalerClass == null
                ? (LayoutContext.scalerClass = LayoutContext.classForName("M.s.P0"))
                : LayoutContext.scalerClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.scaler = (P0) bindingMap.get(cls15);
        Class cls16;
        try {
            cls16 = LayoutContext.edgeShapeFactoryClass == null
                ? (LayoutContext.edgeShapeFactoryClass = LayoutContext.classForName("M.s.Oh"))
                : LayoutContext.edgeShapeFactoryClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        entry.edgeShapeFactory = (Oh) bindingMap.get(cls16);
        // The checks run only after all sixteen slots are read. Any binding map that lacks either
        // of these two slots is rejected, even if every other slot is filled.
        try {
            if (entry.pathCalculator == null) {
                throw new IllegalArgumentException("Need PathCalculator instance!");
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (entry.bendHandler == null) {
                throw new IllegalArgumentException("Need BendHandler instance!");
            }
        } catch (IllegalArgumentException iae2) {
            throw iae2;
        }
        // HashMap.put replaces any entry already stored under the same key, including a null key.
        entries.put(key, entry);
    }

    /**
     * Returns the slot of the named entry whose Class key is identical to targetClass. It returns
     * null when the key is unknown, when targetClass matches none of the sixteen keys, or when the
     * matched slot is empty.
     */
    public Object lookup(String key, Class targetClass) {
        ConfigEntry entry;
        Class cls;
        try {
            // An unknown key returns at once, before any Class is resolved, so no class loading
            // happens on that path.
            entry = (ConfigEntry) entries.get(key);
            if (entry == null) {
                return null;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            cls = LayoutContext.graphStrategyClass == null
                ? (LayoutContext.graphStrategyClass = LayoutContext.classForName("M.s.AY"))
                : LayoutContext.graphStrategyClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            // The comparison is by identity, so a subclass or an interface of a slot type does not
            // match. Classes are tried in the same fixed order that register uses.
            if (targetClass == cls) {
                return entry.graphStrategy;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls2;
        try {
            cls2 = LayoutContext.viewStateClass == null
                ? (LayoutContext.viewStateClass = LayoutContext.classForName("M.s.Y5"))
                : LayoutContext.viewStateClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls2) {
                return entry.viewState;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls3;
        try {
            cls3 = LayoutContext.projectionClass == null
                ? (LayoutContext.projectionClass = LayoutContext.classForName("M.s.OF"))
                : LayoutContext.projectionClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls3) {
                return entry.projection;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls4;
        try {
            cls4 = LayoutContext.rendererClass == null
                ? (LayoutContext.rendererClass = LayoutContext.classForName("M.s.Mr"))
                : LayoutContext.rendererClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls4) {
                return entry.renderer;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls5;
        try {
            cls5 = LayoutContext.nodeFactoryClass == null
                ? (LayoutContext.nodeFactoryClass = LayoutContext.classForName("M.s.Nb"))
                : LayoutContext.nodeFactoryClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls5) {
                return entry.nodeFactory;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls6;
        try {
            cls6 = LayoutContext.pathCalculatorClass == null
                ? (LayoutContext.pathCalculatorClass = LayoutContext.classForName("M.s.mn"))
                : LayoutContext.pathCalculatorClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls6) {
                return entry.pathCalculator;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls7;
        try {
            cls7 = LayoutContext.selectionClass == null
                ? (LayoutContext.selectionClass = LayoutContext.classForName("M.s.AZ"))
                : LayoutContext.selectionClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls7) {
                return entry.selection;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls8;
        try {
            cls8 = LayoutContext.canvasClass == null
                ? (LayoutContext.canvasClass = LayoutContext.classForName("M.s.sV"))
                : LayoutContext.canvasClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls8) {
                return entry.canvas;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls9;
        try {
            cls9 = LayoutContext.stepperClass == null
                ? (LayoutContext.stepperClass = LayoutContext.classForName("M.s.YU"))
                : LayoutContext.stepperClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls9) {
                return entry.stepper;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls10;
        try {
            cls10 = LayoutContext.animatorClass == null
                ? (LayoutContext.animatorClass = LayoutContext.classForName("M.s.ia"))
                : LayoutContext.animatorClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls10) {
                return entry.animator;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls11;
        try {
            cls11 = LayoutContext.bendHandlerClass == null
                ? (LayoutContext.bendHandlerClass = LayoutContext.classForName("M.s.qy"))
                : LayoutContext.bendHandlerClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls11) {
                return entry.bendHandler;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls12;
        try {
            cls12 = LayoutContext.viewportClass == null
                ? (LayoutContext.viewportClass = LayoutContext.classForName("M.s.N8"))
                : LayoutContext.viewportClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls12) {
                return entry.viewport;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls13;
        try {
            cls13 = LayoutContext.gridClass == null
                ? (LayoutContext.gridClass = LayoutContext.classForName("M.s.ig"))
                : LayoutContext.gridClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls13) {
                return entry.grid;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls14;
        try {
            cls14 = LayoutContext.movementClass == null
                ? (LayoutContext.movementClass = LayoutContext.classForName("M.s.im"))
                : LayoutContext.movementClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls14) {
                return entry.movement;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls15;
        try {
            cls15 = LayoutContext.scalerClass == null
                ? (LayoutContext.scalerClass = LayoutContext.classForName("M.s.P0"))
                : LayoutContext.scalerClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls15) {
                return entry.scaler;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        Class cls16;
        try {
            cls16 = LayoutContext.edgeShapeFactoryClass == null
                ? (LayoutContext.edgeShapeFactoryClass = LayoutContext.classForName("M.s.Oh"))
                : LayoutContext.edgeShapeFactoryClass;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            if (targetClass == cls16) {
                return entry.edgeShapeFactory;
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        // Reached only when targetClass matched none of the sixteen keys. A caller cannot tell
        // this null apart from an empty slot or an unknown key.
        return null;
    }

    /**
     * Returns the same instance on every call, so changes made through it are seen by every later
     * caller.
     */
    ConfigEntry getDefaultEntry() {
        return defaultEntry;
    }

    /**
     * Makes the registered entry for key the current entry of context. If that entry is already
     * current, nothing happens; otherwise the entry is set first, its movement slot (if any) is
     * installed on the context, and then the context is updated.
     */
    public void activate(LayoutContext context, String key) {
        ConfigEntry entry = (ConfigEntry) entries.get(key);
        try {
            // An unknown key throws an IllegalArgumentException with no message, unlike lookup,
            // which returns null.
            if (entry == null) {
                throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
        try {
            // The identity check means activating the current entry again skips the install and
            // update steps entirely.
            if (LayoutContext.getEntry(context) != entry) {
                try {
                    // The entry is set before the movement slot is read, because that slot is read
                    // back through getEntry(context).
                    LayoutContext.setEntry(context, entry);
                    if (LayoutContext.getEntry(context).movement != null) {
                        // install runs while the new entry is already current and before
                        // context.update(), so the update sees whatever install set up.
                        LayoutContext.getEntry(context).movement.install(context);
                    }
                } catch (IllegalArgumentException iae2) {
                    throw iae2;
                }
                context.update();
                if (GraphNode.strictMode) {
                    throw new IllegalArgumentException();
                }
                return;
            }
            return;
        } catch (IllegalArgumentException iae3) {
            throw iae3;
        }
    }

    /**
     * Returns the live read-only view. Changing it through the view throws
     * UnsupportedOperationException, and changing entries while iterating it fails like any
     * HashMap key-set iteration.
     */
    public Set getKeys() {
        return keys;
    }

    /**
     * Removing an unknown key does nothing. Only the map entry is dropped; nothing here touches a
     * context that already activated that entry.
     */
    public void unregister(String key) {
        entries.remove(key);
    }

    /**
     * Package-level route to the private constructor that yields the same fully set-up registry.
     */
    ConfigRegistry2(Initializer initializer) {
        this();
    }
}
