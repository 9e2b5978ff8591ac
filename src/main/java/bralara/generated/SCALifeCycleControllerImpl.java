package bralara.generated;

import org.objectweb.fractal.api.control.LifeCycleController;

/**
 * Life-cycle controller of the provider component. fcState is 2 when started and 0 when stopped;
 * fcInvocationCounter counts the calls in progress.
 */
public class SCALifeCycleControllerImpl implements LifeCycleController
{
  public int fcState;
  public int fcInvocationCounter;

  public String getFcState()
  {
    return fcState == 2 ? STARTED : STOPPED;
  }

  public void startFc()
  {
    fcState = 2;
  }

  public void stopFc()
  {
    fcState = 0;
  }

  public synchronized void incrementFcInvocationCounter()
  {
    if (fcState == 0)
    {
      throw new IllegalStateException("The component is stopped");
    }
    fcInvocationCounter += 1;
  }

  public synchronized void decrementFcInvocationCounter()
  {
    fcInvocationCounter -= 1;
  }
}
