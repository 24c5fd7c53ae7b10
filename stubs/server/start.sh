#!/bin/sh
# Starts the stand-in for the app's own server in the background (building it first if needed),
# waits until it answers and writes its pid to target/server.pid. Port: $STUB_PORT, default 8089.
cd "$(dirname "$0")" || exit 1
PORT=${STUB_PORT:-8089}
if [ -f target/server.pid ] && kill -0 "$(cat target/server.pid)" 2>/dev/null; then exit 0; fi
if [ ! -f target/app-stub-server.jar ] || [ -n "$(find pom.xml src data -newer target/app-stub-server.jar | head -1)" ]; then
  mvn -q -B package || exit 1
fi
nohup java -jar target/app-stub-server.jar "$PORT" data > target/server.log 2>&1 &
echo $! > target/server.pid
for _ in $(seq 100); do
  curl -sf "http://127.0.0.1:$PORT/v1/themes" > /dev/null && exit 0
  sleep 0.2
done
echo "stand-in server did not answer on port $PORT; see stubs/server/target/server.log" >&2
exit 1
