/*
 * Base class for add-ins hosted by an Entry: each one is an Observable, an Observer and an
 * IDisposable, and receives Android-style lifecycle callbacks. Subclasses read the public entry
 * field that onCreate sets, so they depend on onCreate having run. A static helper reads an XML
 * stream and returns the class names listed in it.
 */
package com.fennorix.app.addin;

import android.app.Dialog;

import com.fennorix.CIL.observer.Observable;
import com.fennorix.CIL.observer.Observer;
import com.fennorix.CIL.system.IDisposable;
import com.fennorix.app.entry.Entry;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class Addin extends Observable implements Observer
	, IDisposable
{
	/**
	 * Subclasses that override this call super.onCreate first, because their later code reads
	 * entry.
	 */
	public void onCreate(Entry entry) {
		this.entry = entry;
	}
	
	/**
	 * Returning null means the add-in builds no dialog for the given id.
	 */
	public Dialog onCreateDialog(int id) {
		return null;
	}
	
	public void onPrepareDialog(int id, Dialog dialog){
	}
	
	public abstract void delayLoad();
	public abstract void display();
	public abstract void onBackPressed();
	public abstract void onStart();
	public abstract void onResume();
	public abstract void onPause();
	public abstract void onStop();
	@Override
	public abstract void dispose();
	
	public Entry entry;
	
	/**
	 * Walks every AddIn element under the root and adds, in document order, the text of each
	 * direct className child, matched ignoring case. Any exception is printed and the names
	 * gathered so far are returned. An unparsable stream therefore gives an empty list, and an
	 * empty className element ends the scan early through a NullPointerException.
	 */
	public static List loadClassnames(InputStream in) {
		List classNames = new ArrayList();
		
		try {
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(in);
			
			Element rootElement = doc.getDocumentElement();
			NodeList nl = rootElement.getElementsByTagName("AddIn");
			if (nl != null && nl.getLength() > 0) {
				for (int i=0; i<nl.getLength(); ++i) {
					Element element = (Element)nl.item(i);
					NodeList list = element.getChildNodes();
					if (list != null && list.getLength() > 0) {
						for (int j=0; j<list.getLength(); ++j) {
							Node node = list.item(j);
							if (node.getNodeType()==Node.ELEMENT_NODE
								&& "className".equalsIgnoreCase(node.getNodeName()))
							{
								classNames.add(node.getFirstChild().getNodeValue());
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return classNames;
	}
}
