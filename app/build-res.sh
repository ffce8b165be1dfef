#!/bin/bash
# Android resource step of the Maven build (no AGP): merges the app's and the AARs' res/ and manifests,
# runs aapt (v1, Debian) to make R.java for the app and for every library package plus a resource APK,
# and writes com/android/tools/test_config.properties so Robolectric finds APK, manifest and assets.
# usage: build-res.sh <app basedir> <app build dir> <dir with unpacked AARs>
set -euo pipefail
APP="$1"; T="$2"; X="$3"
FW=/usr/share/android-framework-res/framework-res.apk   # Debian's android-framework-res (API 29): what aapt v1 can read
R="$T/android-res"; rm -rf "$R" "$T/generated-sources/r"; mkdir -p "$R/libres" "$R/assets" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
PKGS=(); SARGS=()
for d in "$X"/*/; do
  n=$(basename "$d")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  PKGS+=("$p")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$R/assets/"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$R/libres/$n"
  # aapt v1 cannot read: aapt2's <id name=".."/> shorthand; values-v31/v34 of material3 (dynamic colours, refer to
  # @android:color/system_* from API 31+); the API 31 attr android:lStar in core's ColorStateListItem styleable.
  find "$R/libres/$n" -path '*values*' -name '*.xml' -exec sed -i -E \
     -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
     -e '/<attr name="android:lStar"\s*\/>/d' {} +
  case "$n" in androidx.compose.material3.material3-android-*) rm -rf "$R/libres/$n/values-v31" "$R/libres/$n/values-v34";; esac
  SARGS+=(-S "$R/libres/$n")
done
[ -d "$APP/src/main/assets" ] && cp -r "$APP/src/main/assets/." "$R/assets/"
# merged manifest: the app's, plus <uses-permission> and <application> children of every AAR manifest
python3 - "$APP/src/main/AndroidManifest.xml" "$R/AndroidManifest.xml" "$X" <<'PY'
import sys, glob, re, xml.etree.ElementTree as ET
A='{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android', A[1:-1]); ET.register_namespace('tools','http://schemas.android.com/tools')
app=ET.parse(sys.argv[1]); root=app.getroot(); pkg=root.get('package'); appel=root.find('application')
have={(e.tag, e.get(A+'name')) for e in list(root)+list(appel)}
for m in sorted(glob.glob(sys.argv[3]+'/*/AndroidManifest.xml')):
    txt=open(m).read().replace('${applicationId}', pkg)
    lib=ET.fromstring(txt)
    for e in lib:
        if e.tag in ('uses-permission','permission') and (e.tag,e.get(A+'name')) not in have:
            root.insert(0,e); have.add((e.tag,e.get(A+'name')))
    la=lib.find('application')
    for e in (list(la) if la is not None else []):
        key=(e.tag,e.get(A+'name'))
        if key in have:
            # same component from two libraries (e.g. androidx.startup's provider): merge children
            tgt=[x for x in appel if (x.tag,x.get(A+'name'))==key][0]
            names={c.get(A+'name') for c in tgt}
            for c in e:
                if c.get(A+'name') not in names: tgt.append(c)
            continue
        appel.append(e); have.add(key)
for e in root.iter():
    for k in [k for k in e.attrib if k.startswith('{http://schemas.android.com/tools}')]: del e.attrib[k]
app.write(sys.argv[2], encoding='utf-8', xml_declaration=True)
PY
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$EXTRA" \
  -M "$R/AndroidManifest.xml" -S "$APP/src/main/res" "${SARGS[@]}" -A "$R/assets" \
  -I "$FW" -J "$T/generated-sources/r" -F "$R/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$R/AndroidManifest.xml
android_merged_assets=$R/assets
android_resource_apk=$R/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$APP/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
P
echo "aapt: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java, $(stat -c %s "$R/resources.ap_") bytes resource APK"
