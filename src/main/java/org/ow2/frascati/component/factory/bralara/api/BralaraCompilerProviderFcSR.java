/*
 * A service reference whose getService returns the reference itself, so callers receive this
 * wrapper, and each getBralaraCompiler call on it is passed to the wrapped service.
 */
package org.ow2.frascati.component.factory.bralara.api;

import org.ow2.frascati.tinfi.oasis.ServiceReferenceImpl;

public class BralaraCompilerProviderFcSR extends ServiceReferenceImpl<BralaraCompilerProvider> implements BralaraCompilerProvider
{
  public BralaraCompilerProviderFcSR(Class<BralaraCompilerProvider> businessInterface, BralaraCompilerProvider service)
  {
    super(businessInterface, service);
  }

  public BralaraCompilerProvider getService()
  {
    return this ;
  }

  public org.objectweb.fractal.bralara.conf.Compiler getBralaraCompiler()
  {
    return service.getBralaraCompiler();
  }
}
