#!/bin/bash
# Makes the settings that point the app at the web API stand-in (webapi/WebApiServer.java) in the
# directory given (default target/stub), each only if missing: "hosts" (for -Djdk.net.hosts.file),
# the server's key store server.p12 (-Dwebapi.keystore), its certificate server.crt (PEM, for curl
# --cacert) and the app's trust store trust.p12 (-Djavax.net.ssl.trustStore); passwords changeit.
set -e
dir=${1:-target/stub}
hosts="www.payservice.example payservice.example wallet.example pay-api.example payments.example www.payments.example www.orders-service.example"
mkdir -p "$dir"
[ -f "$dir/hosts" ] || echo "127.0.0.1 localhost $hosts" > "$dir/hosts"
if [ ! -f "$dir/server.p12" ] || [ ! -f "$dir/trust.p12" ]; then
	rm -f "$dir/server.p12" "$dir/server.crt" "$dir/trust.p12"
	san=$(printf 'dns:%s,' $hosts)
	keytool -genkeypair -alias webapi -keyalg RSA -keysize 2048 -storetype PKCS12 -keystore "$dir/server.p12" -storepass changeit -dname "CN=payments.example" -ext "SAN=${san%,}" -validity 36500
	keytool -exportcert -rfc -alias webapi -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.crt"
	keytool -importcert -noprompt -alias webapi -file "$dir/server.crt" -storetype PKCS12 -keystore "$dir/trust.p12" -storepass changeit
fi
