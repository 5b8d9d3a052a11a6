package com.lordalin.tran.comarq.ccp.lib.cabecera.interceptors;

import com.lordalin.tran.comarq.cc.cabecera.TE_Cabecera;
import com.lordalin.tran.comarq.cc.cabecera.TE_GestionCabecera;

import java.util.UUID;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;
import javax.xml.ws.Holder;

import org.springframework.util.Assert;

@Deprecated
public class HeaderPersistInterceptor {

	/**
	 * Assigns a new message id to the SOAP header passed as second parameter
	 * and persists it before proceeding.
	 * 
	 * @param context
	 * @return
	 * @throws Exception
	 */
	@AroundInvoke
	@SuppressWarnings("unchecked")
	public Object intercept(final InvocationContext context) throws Exception {
		// The intercepted method must take the header holder as its second parameter; otherwise
		// this index or cast fails.
		final Holder<TE_Cabecera> hcab = (Holder<TE_Cabecera>) context
				.getParameters()[1];

		Assert.notNull(hcab, "Header Soap Header is mandatory.");
		final TE_Cabecera cab = hcab.value;
		cab.setIdMensaje(UUID.randomUUID().toString());
		// Persisted before proceeding, so the stored header carries the new message id even if the
		// call then fails.
		TE_GestionCabecera.persistirCabecera(hcab.value);
		return context.proceed();
	}

}
