package org.ow2.frascati.component.factory.bralara.impl;

import org.objectweb.fractal.bralara.conf.Compiler;
import org.ow2.frascati.component.factory.bralara.api.BralaraCompilerProvider;

/**
 * Content of the provider component: it hands out its one Compiler.
 */
public class BralaraCompilerProviderImpl implements BralaraCompilerProvider
{
  private final Compiler compiler = new Compiler();

  public Compiler getBralaraCompiler()
  {
    return compiler;
  }
}
