/*
 * Unmarshals an object of a given JAXB-bound class from a file or an XML string. Both entry points
 * wrap their input in a stream and share one parsing path.
 */
package com.lordalin.tran.comarq.cc.cabecera;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLLoader<T> {

	public T getObjectFromXMLFile(Class<T> theClass, String fileName) throws JAXBException, FileNotFoundException {
		
		return getObjectFromInputStream(theClass, new FileInputStream(fileName));
	}
	
	public T getObjectFromString(Class<T> theClass, String theXML) throws JAXBException {
		
		// getBytes uses the platform default charset, so non-ASCII text depends on it.
		return getObjectFromInputStream(theClass, new ByteArrayInputStream ( theXML.getBytes() ));
	}
	
	private T getObjectFromInputStream(Class<T> theClass, InputStream inputStream) throws JAXBException {
		
        JAXBContext jc = JAXBContext.newInstance(theClass);
        Unmarshaller unmarshaller = jc.createUnmarshaller();
        // Parse without DTDs or external entities
        XMLInputFactory xif = XMLInputFactory.newFactory();
        // With DTDs and external entities off, the parser neither fetches nor expands them from
        // the document.
        xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        try (InputStream in = inputStream) {
            XMLStreamReader reader = xif.createXMLStreamReader(in);
            // cast throws ClassCastException if the root maps to another class. The try closes the
            // stream on success and on failure.
            return theClass.cast( unmarshaller.unmarshal(reader) );
        } catch (XMLStreamException | IOException e) {
            throw new JAXBException(e);
        }
	}
}
