#!/bin/bash
# aapt (Debian, v1) over the app's res + every unpacked AAR's res.
# Writes R.java for the app package and every library package, and a binary resource apk.
set -euo pipefail
base=$1; build=$2
tools=$(cd "$(dirname "$0")/../build-tools" && pwd)
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}   # -I: framework resources to link against
MAXSDK=${4:-29}                                                      # API level of that framework
if [ -d "$FRAMEWORK" ]; then   # resources.arsc + AndroidManifest.xml unpacked from android-all: zip them
  [ -f "$FRAMEWORK.apk" ] || (cd "$FRAMEWORK" && jar cfM "$FRAMEWORK.apk" resources.arsc AndroidManifest.xml)
  FRAMEWORK=$FRAMEWORK.apk
fi
gen=$build/generated-sources/aapt
out=$build/resources.ap_
stamp=$build/aapt.stamp
# skip when nothing changed (res, manifest, unpacked AARs, this script)
if [ -f "$stamp" ] && [ -f "$out" ] && [ "$(cat "$stamp")" = "$FRAMEWORK $MAXSDK" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$build/aar-files" "$0" "$tools" -newer "$stamp" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$build/aars"   # FixRes edits them in place: start from the AARs every time
bash "$tools/aar.sh" "$build/aar-files" "$build/aars"
java -DmaxSdk="$MAXSDK" "$tools/FixRes.java" "$build"/aars/*/
rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$base/src/main/res")
pkgs=()
for d in "$build"/aars/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$(tr '\n' ' ' < "$m" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
  fi
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${args[@]}" \
  -J "$gen" --output-text-symbols "$build" \
  -F "$out"
{ set +x; } 2>/dev/null
# R of each library package: its own R.txt symbols, with the app's values (instead of --extra-packages "$extra")
java "$tools/LibR.java" "$build/R.txt" "$gen" "$build"/aars/*/
echo "$FRAMEWORK $MAXSDK" > "$stamp"
