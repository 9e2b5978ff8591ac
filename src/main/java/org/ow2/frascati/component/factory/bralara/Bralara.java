/*
 * Builds a composite component, names it after this factory class, and places inside it one
 * primitive component named "bralara" that is configured through four SCA properties. The
 * composite's "membrane-generation" interface is bound to the child's interface of the same name,
 * so calls on the composite reach the child. newFcInstance runs this assembly in newFcInstance0
 * and converts failures into the factory's exception contract. getFcInstanceType reports that
 * single interface as the component's external interface.
 */
package org.ow2.frascati.component.factory.bralara;

import bralara.generated.scaCompositeFCe499a5f0;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.Factory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.component.factory.bralara.impl.BralaraComponentFCscaPrimitiveFC3a7f1508;
import org.ow2.frascati.tinfi.api.control.SCAPropertyController;

/**
 * Factory for a composite that wraps the "bralara" component and exports its membrane-generation
 * service.
 */
public class Bralara implements Factory
{

  /**
   * Each newFcInstance call overwrites both fields, so they hold only the most recently built
   * composite and its child.
   */
  private Component composite;
  private Component bralara;
  
  // ###################
  // Object
  // ###################
  
  public Object getFcContentDesc ()
  {
    // This factory supports only building instances and reporting their type; asking for a content
    // or controller description fails.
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

    composite = new scaCompositeFCe499a5f0().newFcInstance();
    Fractal.getNameController(composite).setFcName("org.ow2.frascati.component.factory.bralara.Bralara");


    bralara = new BralaraComponentFCscaPrimitiveFC3a7f1508().newFcInstance();
    Fractal.getNameController(bralara).setFcName("bralara");
    ((SCAPropertyController)bralara.getFcInterface("sca-property-controller")).setValue("FRASCATI-GENERATED", "FRASCATI_GENERATED");
	 ((SCAPropertyController)bralara.getFcInterface("sca-property-controller")).setValue("GEN-DIRECTORY", "/generated-frascati-sources");
	 ((SCAPropertyController)bralara.getFcInterface("sca-property-controller")).setValue("MAVEN-TARGET-DIRECTORY", "target");
	 ((SCAPropertyController)bralara.getFcInterface("sca-property-controller")).setValue("CLASS-DIRECTORY", "/generated-frascati-classes");

    // The child joins the composite before the binding below, which links the composite's
    // interface to an interface of that child.
    Fractal.getContentController(composite).addFcSubComponent(bralara);
    Fractal.getBindingController(composite).bindFc("membrane-generation", bralara.getFcInterface("membrane-generation"));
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
      // Only checked exceptions reach here, and their message is built from the class name and
      // text: an IOException with message "x" becomes "java.io.IOException: x".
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
      // The three false flags make this a server interface that is mandatory and single rather
      // than a collection.
      return new BasicComponentType(new InterfaceType[] {
new BasicInterfaceType("membrane-generation", "org.ow2.frascati.component.factory.api.MembraneGeneration", false, false, false)      });
    }
    catch (org.objectweb.fractal.api.factory.InstantiationException ie)
    {
      // getFcInstanceType declares no checked exception, so a failure while building the type is
      // rethrown unchecked.
      throw new org.objectweb.fractal.bralara.runtime.RuntimeException(ie);
    }
  }

}
