/*
 * Command-line program that boots a Spring context scanning only the config package, then uses
 * both config beans to print, for each URL argument, every rule result, followed by the gateway
 * disable flag and all service addresses. Arguments such as --authorization.token.host=x become
 * properties through Spring Boot, so the addresses can be tried with other values. The class is
 * the primary source, so it is a bean and its run method is called after the context starts.
 */
package com.lc.ibps.cloud.example;

import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.cloud.config.AuthorizationConfig;
import com.lc.ibps.cloud.config.GatewayConfig;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例：扫描两个配置类，参数中的URL逐个判断，并打印服务地址。
 */
@SpringBootApplication(scanBasePackages = "com.lc.ibps.cloud.config")
public class SecurityExample implements ApplicationRunner {

	private final GatewayConfig gatewayConfig;

	private final AuthorizationConfig authorizationConfig;

	/**
	 * Spring injects both config beans through this constructor because it is the only one.
	 */
	public SecurityExample(GatewayConfig gatewayConfig, AuthorizationConfig authorizationConfig) {
		this.gatewayConfig = gatewayConfig;
		this.authorizationConfig = authorizationConfig;
	}

	public static void main(String[] args) {
		SpringApplication.run(SecurityExample.class, args);
	}

	@Override
	public void run(ApplicationArguments args) {
		// Only arguments without a leading -- are checked as URLs; options are left to property
		// binding.
		for (String url : args.getNonOptionArgs()) {
			System.out.println(StringUtil.build(url, ": gateway ignore=", gatewayConfig.isIgnore(url),
					", ignore=", authorizationConfig.isIgnoreUrl(url),
					", ignore permission=", authorizationConfig.isIgnorePermissionUrl(url),
					", secret=", authorizationConfig.isSecretUrl(url),
					", limit=", authorizationConfig.isLimitUrl(url)));
		}
		System.out.println("gateway disable: " + gatewayConfig.isDisable());
		System.out.println("access token: " + authorizationConfig.getHttpAccessTokenUrl());
		System.out.println("access token verify: " + authorizationConfig.getHttpAccessTokenVerifyUrl());
		System.out.println("access token verify default: " + authorizationConfig.getHttpAccessTokenVerifyDefaultUrl());
		System.out.println("context: " + authorizationConfig.getHttpContextUrl());
		System.out.println("log api invoke: " + authorizationConfig.getHttpLogApiInvokeUrl());
		System.out.println("has anonymous api grant: " + authorizationConfig.getHttpHasAnonymousApiGrantUrl());
		System.out.println("has api grant: " + authorizationConfig.getHttpHasApiGrantUrl());
	}
}
