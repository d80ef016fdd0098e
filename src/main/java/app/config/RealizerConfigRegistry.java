/*
 * Stores named bundles of per-type instances, built from maps keyed by Class, and attaches them to
 * NodeRealizer objects. define builds a RealizerConfig through createConfig and stores it by name.
 * getByType reads one typed slot back. applyConfig and applyNewConfig set the realizer's config,
 * then refresh runs the optional qF hook, updateBounds and updateLayout, in that order.
 */
package app.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named realizer configurations.
 *
 * Each configuration holds one instance per configuration type (rx, F, AT, ...).
 * The method getByType is used to retrieve a particular interface type config
 * of a named configuration. Configurations are registered with define and
 * applied to realizer instances with applyConfig.
 */
public final class RealizerConfigRegistry {

  /**
   * Never put in configs, so it is not listed by getConfigNames and getConfig cannot find it
   * unless a config with the same name is defined.
   */
  private final RealizerConfig defaultConfig = new RealizerConfig( "DEFAULT" );
  Map configs = new HashMap();
  /**
   * A live read-only view of the map's keys that follows later define and removeConfig calls; it
   * must be declared after configs, or the keySet call would find configs still null.
   */
  Set configNames = Collections.unmodifiableSet( configs.keySet() );

  private RealizerConfigRegistry() {
  }

  /**
   * Package-visible entry to the private constructor.
   */
  RealizerConfigRegistry( ConstructorAccess access ) {
    this();
  }

  public Map createMap() {
    return new HashMap();
  }

  /**
   * Replaces any config already stored under the name with a new object, so realizers still
   * holding the old one keep it; map entries that are missing become null slots.
   */
  public void define( String configName, Map typedConfigInstances ) {
    RealizerConfig rc = createConfig( configName, typedConfigInstances );
    configs.put( configName, rc );
  }

  /**
   * Returns null when the name is unknown, when the slot is empty, or when interf is not one of
   * the seventeen classes below; classes are matched by identity only, so a subtype never matches.
   */
  public Object getByType( String configName, Class interf ) {
    RealizerConfig rc = ( RealizerConfig ) configs.get( configName );
    if ( rc == null ) {
      return null;
    }
    if ( interf == rx.class ) {
      return rc.rx;
    }
    if ( interf == F.class ) {
      return rc.f;
    }
    if ( interf == AT.class ) {
      return rc.at;
    }
    if ( interf == o.class ) {
      return rc.o;
    }
    if ( interf == Pg.class ) {
      return rc.pg;
    }
    if ( interf == MC.class ) {
      return rc.mc;
    }
    if ( interf == Y8.class ) {
      return rc.y8;
    }
    if ( interf == iB.class ) {
      return rc.ib;
    }
    if ( interf == q5.class ) {
      return rc.q5;
    }
    if ( interf == rS.class ) {
      return rc.rs;
    }
    if ( interf == ru.class ) {
      return rc.ru;
    }
    if ( interf == M.s.Y.x.class ) {
      return rc.yx;
    }
    if ( interf == rl.class ) {
      return rc.rl;
    }
    if ( interf == qF.class ) {
      return rc.qf;
    }
    if ( interf == N7.class ) {
      return rc.n7;
    }
    if ( interf == h.class ) {
      return rc.h;
    }
    if ( interf == iy.class ) {
      return rc.iy;
    }

    return null;
  }

  RealizerConfig getDefaultConfig() {
      return defaultConfig;
  }

  /**
   * Unlike getByType, an unknown name fails here with an exception instead of returning null.
   */
  RealizerConfig getConfig( String configName ) {
      RealizerConfig rc = (RealizerConfig)configs.get( configName );
      if( rc == null ) {
          throw new IllegalArgumentException( "Given configuration for GenericNodeRealizer does not exist: \"" + configName + "\"");
      }
      return rc;
  }
  
  public void applyConfig( NodeRealizer realizer, String configName) {
      RealizerConfig newRc = getConfig( configName );
        
      // Compares by reference: applying the same name again skips the refresh, but a name
      // redefined since then yields a new object and does refresh.
      if( realizer.config != newRc ) {
          realizer.config = newRc;
          refresh( realizer );
      }
  }

  public Set getConfigNames() {
    return configNames;
  }

  public void removeConfig( String configName ) {
    configs.remove( configName );
  }

  /**
   * Assumes realizer.config is non-null; the qF hook runs before bounds and layout are recomputed.
   */
  static void refresh( NodeRealizer realizer ) {
    qF qf = realizer.config.qf;
    if ( qf != null ) {
      qf.refresh( realizer );
    }
    realizer.updateBounds();
    realizer.updateLayout();
  }

  /**
   * The config built here is not registered, and the refresh always runs.
   */
  static void applyNewConfig( NodeRealizer realizer, String configName, Map typedConfigInstances ) {
    realizer.config = createConfig( configName, typedConfigInstances );
    refresh( realizer );
  }

  /**
   * A map value of the wrong type for its key throws ClassCastException here, and keys not listed
   * below are ignored.
   */
  private static RealizerConfig createConfig( String configName, Map typedConfigInstances ) {
    RealizerConfig rc = new RealizerConfig( configName );

    rc.rx = ( rx ) typedConfigInstances.get( rx.class );
    rc.f = ( F ) typedConfigInstances.get( F.class );
    rc.at = ( AT ) typedConfigInstances.get( AT.class );
    rc.o = ( o ) typedConfigInstances.get( o.class );
    rc.pg = ( Pg ) typedConfigInstances.get( Pg.class );
    rc.mc = ( MC ) typedConfigInstances.get( MC.class );
    rc.y8 = ( Y8 ) typedConfigInstances.get( Y8.class );
    rc.ib = ( iB ) typedConfigInstances.get( iB.class );
    rc.q5 = ( q5 ) typedConfigInstances.get( q5.class );
    rc.rs = ( rS ) typedConfigInstances.get( rS.class );
    rc.ru = ( ru ) typedConfigInstances.get( ru.class );
    rc.yx = ( M.s.Y.x ) typedConfigInstances.get( M.s.Y.x.class );
    rc.rl = ( rl ) typedConfigInstances.get( rl.class );
    rc.qf = ( qF ) typedConfigInstances.get( qF.class );
    rc.n7 = ( N7 ) typedConfigInstances.get( N7.class );
    rc.h = ( h ) typedConfigInstances.get( h.class );
    rc.iy = ( iy ) typedConfigInstances.get( iy.class );

    return rc;
  }
}
