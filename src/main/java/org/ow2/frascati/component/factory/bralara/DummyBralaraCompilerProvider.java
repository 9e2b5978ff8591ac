/*
 * Builds a composite component named after this factory class and adds one primitive component
 * named "dummy-bralara-compiler-provider" as its only subcomponent. No binding is made, and
 * getFcInstanceType reports a type built from an empty interface array, so the composite offers no
 * external interfaces. newFcInstance runs the assembly and wraps checked exceptions other than
 * InstantiationException in a ChainedInstantiationException.
 */
package org.ow2.frascati.component.factory.bralara;

import bralara.generated.scaCompositeFCb62;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.Factory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.component.factory.bralara.impl.BralaraCompilerProviderImplFCscaPrimitiveFC8560c38b;

public class DummyBralaraCompilerProvider implements Factory
{

  /**
   * Replaced on every newFcInstance call, so only the latest composite and provider are kept.
   */
  private Component composite;
  private Component provider;
  
  // ###################
  // Object
  // ###################
  
  public Object getFcContentDesc ()
  {
    throw new UnsupportedOperationException();
  }

  public Object getFcControllerDesc ()
  {
    throw new UnsupportedOperationException();
  }

  // ###################
  // NewFcInstance
  // ###################
  
  private void newFcInstance0 () throws Exception
  {

    composite = new scaCompositeFCb62().newFcInstance();
    Fractal.getNameController(composite).setFcName("org.ow2.frascati.component.factory.bralara.DummyBralaraCompilerProvider");


    provider = new BralaraCompilerProviderImplFCscaPrimitiveFC8560c38b().newFcInstance();
    Fractal.getNameController(provider).setFcName("dummy-bralara-compiler-provider");


    // Nothing is bound after this step, so the provider's interfaces stay unconnected to the
    // composite.
    Fractal.getContentController(composite).addFcSubComponent(provider);
  }

  public Component newFcInstance () throws org.objectweb.fractal.api.factory.InstantiationException
  {
    try
    {
      newFcInstance0();
    }
    catch (org.objectweb.fractal.api.factory.InstantiationException ie)
    {
      throw ie;
    }
    catch (RuntimeException re)
    {
      throw re;
    }
    catch (Exception ce)
    {
      // InstantiationException and runtime exceptions were already rethrown unchanged above, so
      // only checked exceptions are wrapped here.
      throw new ChainedInstantiationException(ce, null, ce.getClass().getName() + ": " + ce.getMessage());
    }
    return composite;
  }

  // ###################
  // FCInstanceType
  // ###################

  public Type getFcInstanceType ()
  {
    try
    {
      return new BasicComponentType(new InterfaceType[] {
      });
    }
    catch (org.objectweb.fractal.api.factory.InstantiationException ie)
    {
      throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ie);
    }
  }

}
