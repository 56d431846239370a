/*
 * Checks that, while a request is in service, the log4j MDC holds the servlet's config under the
 * servlet-context key, and that the key is empty after init and after service. Recorder copies the
 * MDC value from inside the request callback into a static field. The servlet creates its
 * listeners by reflection, so the test never holds the Recorder instance.
 */
package jetbrains.mps.webr.runtime.servlet;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static webr.framework.controller.WebLocalScope.MDC_SERVLET_CONTEXT_KEY;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.MDC;
import org.junit.Test;

import webr.framework.controller.ServletListenerAdapter;

public class MainServletTest {
  static Object recorded;

  public static class Recorder extends ServletListenerAdapter {
    @Override
    public void startRequestProcessing(HttpServletRequest request, HttpServletResponse response, MainServlet servlet) {
      recorded = MDC.get(MDC_SERVLET_CONTEXT_KEY);
    }
  }

  @Test
  public void putsConfigIntoLogContextWhileRequestRuns() throws Exception {
    ServletConfig config = mock(ServletConfig.class);
    // ServletLogListener is listed first, so its start callback runs before Recorder reads the
    // MDC.
    when(config.getInitParameter("listeners")).thenReturn("webr.framework.controller.ServletLogListener," + Recorder.class.getName());
    MainServlet servlet = new MainServlet();
    servlet.init(config);
    assertNull(MDC.get(MDC_SERVLET_CONTEXT_KEY));
    servlet.service(mock(HttpServletRequest.class), mock(HttpServletResponse.class));
    assertSame(config, recorded);
    assertNull(MDC.get(MDC_SERVLET_CONTEXT_KEY));
  }
}
