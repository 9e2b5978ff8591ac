// Stand-in for the component runtime's service reference base, which cannot be had here.
package org.ow2.frascati.tinfi.oasis;

public class ServiceReferenceImpl<B>
{
  protected B service;

  public ServiceReferenceImpl(Class<B> businessInterface, B service)
  {
    this.service = service;
  }
}
