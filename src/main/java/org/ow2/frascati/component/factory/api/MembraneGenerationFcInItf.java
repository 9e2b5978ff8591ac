/*
 * Gives each membrane-generation interface a typed object that passes owner, name, type, client
 * flag and target straight to TinfiComponentInterface; MembraneGeneration declares no methods, so
 * nothing is added.
 */
package org.ow2.frascati.component.factory.api;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.ow2.frascati.tinfi.TinfiComponentInterface;

/**
 * Interface object behind each membrane-generation interface.
 */
public class MembraneGenerationFcInItf extends TinfiComponentInterface<MembraneGeneration> implements MembraneGeneration
{
  public MembraneGenerationFcInItf(Component owner, String name, Type type, boolean isFcClientItf, Object impl)
  {
    super(owner,name,type,isFcClientItf,impl);
  }
}
