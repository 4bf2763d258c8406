/*
 * Checks that GatewayConfig binds client.gateway properties and ignores both built-in and
 * configured paths.
 */
package com.lc.ibps.cloud.config;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class GatewayConfigTest {

	private final ApplicationContextRunner runner = new ApplicationContextRunner()
			.withConfiguration(AutoConfigurations.of(ConfigurationPropertiesAutoConfiguration.class))
			.withUserConfiguration(GatewayConfig.class);

	@Test
	void ignoresBuiltInAndConfiguredUrls() {
		runner.withPropertyValues("client.gateway.cache-name=test.gateway", "client.gateway.disable=true",
				"client.gateway.ignore-urls=/z").run(context -> {
					GatewayConfig config = context.getBean(GatewayConfig.class);
					assertThat(config.isDisable()).isTrue();
					// /health and /run/state/x are built-in ignores, while /z comes only from the
					// ignore-urls property; the disable flag is bound as set.
					assertThat(config.isIgnore("/health")).isTrue();
					assertThat(config.isIgnore("/run/state/x")).isTrue();
					assertThat(config.isIgnore("/z")).isTrue();
					// An ordinary API path must not be ignored.
					assertThat(config.isIgnore("/api/user/list")).isFalse();
				});
	}
}
