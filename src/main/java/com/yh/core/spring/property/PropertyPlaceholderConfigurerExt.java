/*
 * Before Spring resolves placeholders, replaces the jdbc.system.password property with its DESPlus
 * decryption; the super call comes last so beans receive the decrypted value.
 */
package com.yh.core.spring.property;

import com.yh.core.utils.DESPlus;

import java.util.Properties;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * 解密后，然后用原PropertyPlaceholderConfigurer进行处理
 * 
 * @see org.springframework.beans.factory.config.PropertyPlaceholderConfigurer
 * 
 */
public class PropertyPlaceholderConfigurerExt extends PropertyPlaceholderConfigurer {
	@Override
	protected void processProperties(ConfigurableListableBeanFactory beanFactory, Properties props) {
		String password = props.getProperty("jdbc.system.password");
		if (password != null) {
			try {
				DESPlus des = new DESPlus("YOUR_PROPERTY_KEY");
				props.setProperty("jdbc.system.password", des.decrypt(password));
			} catch (Exception e) {
				 e.printStackTrace();
			}
		}
		super.processProperties(beanFactory, props);
	}

}
